/*
 * Maps a browser name to one of the driver builder classes and returns the WebDriver it creates,
 * or null when the name is null or matches no branch.
 */
package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import org.openqa.selenium.WebDriver;

public class WebDriverFactory {

    /**
     * this method is used to get the driver instance (chrome, firefox, safari, ie, and chromedevice emulating
     * Apple iPhone 4, 5 & 6 or Google Nexus 5X).
     *
     * @param useCaseDevice
     * @param browserName
     * @return driver object.
     */
    public WebDriver getDriver(String useCaseDevice, String browserName) {
    	
    	System.out.println("Inside get driver ---> browser name is --> "+browserName);
        if (browserName == null) {
            return null;
        }
        // Branches are tried in order, so a name containing "ff" or "firefox" is settled here
        // before the later substring checks run.
        if (browserName.toLowerCase().contains("ff") || browserName.toLowerCase().contains("firefox")) {
            return new GetFirefoxDriver().getWebDriver();

        } else if (browserName.toLowerCase().equals("chrome")) {
            return new GetChromeDriver().getWebDriver();

        } else if (browserName.toLowerCase().equals("safari")) {

            return new GetSafariDriver().getWebDriver();

        } else if (browserName.toLowerCase().contains("ie") || (browserName.toLowerCase().contains("internetexplorer")
                | browserName.toLowerCase().contains("internet explorer"))) {

            return new GetIEDriver().getWebDriver();

        }  else if (browserName.equalsIgnoreCase("CHROMEDEVICE")) {

            // A short device text expands to a full name when the full name contains it: "iPhone
            // 5" is not in "Apple iPhone 4" but is in "Apple iPhone 5", so it becomes "Apple
            // iPhone 5". Unmatched text passes on unchanged.
            if ("Apple iPhone 4".contains(useCaseDevice)) {
                useCaseDevice = "Apple iPhone 4";
            } else if ("Apple iPhone 5".contains(useCaseDevice)) {
                useCaseDevice = "Apple iPhone 5";
            } else if ("Apple iPhone 6".contains(useCaseDevice)) {
                useCaseDevice = "Apple iPhone 6";
            }  else if ("Google Nexus 5".toLowerCase().contains(useCaseDevice.toLowerCase())) {
                useCaseDevice = "Nexus 5X";
            }
            return new GetChromeDeviceDriver().getWebDriver(useCaseDevice);

        }

        return null;
    }


}
