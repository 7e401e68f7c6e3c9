/*
 * Base for remote driver providers: holds the grid hub URL built from setup properties, and
 * subclasses supply getDriver.
 */
package com.torvaria.uap.framework.webcontrols.webDrivers;

import com.torvaria.uap.framework.utilities.PropFileHandler;

import java.util.Properties;

import org.openqa.selenium.WebDriver;

public abstract class UapRemoteDriver {
    
    PropFileHandler _properties = new PropFileHandler(new Properties()); 
    public final String GRID_PORT_NO = _properties.readProperty("setup", "hubPort");
    public final String Grid_IP = _properties.readProperty("setup", "hubIp");
    /**
     * Built after both reads above, because field initializers run in textual order.
     */
    public String Node = "http://"+ Grid_IP + ":" +GRID_PORT_NO+"/wd/hub";
	public abstract WebDriver getDriver();
}
