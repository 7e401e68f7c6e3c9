package com.torvaria.uap.framework.uapControls;

/** * This class will specify the list of predefined mobile devices in the ChromeDriver 
 *
 */
public class ChromeDevices {

	/** * String Name of Apple iPhone 5 */
	public static final String iPhone5 = "Apple iPhone 5";

	/** * String Name of Apple iPhone 6 */
	public static final String iPhone6 = "Apple iPhone 6";

	/** * String Name of Apple iPhone 4 */
	public static final String iPhone4 = "Apple iPhone 4";

	/** * String Name of Apple iPhone 6 Plus */
	public static final String iPhone6Plus = "Apple iPhone 6 Plus";

	/** * String Name of Google Nexus 5 */
	public static final String nexus5 = "Google Nexus 5";

}
