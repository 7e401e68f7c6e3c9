package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.safari.SafariDriver;

/**
 * It is a class which is used to get the instance of safari browser.
 */
public class GetSafariDriver {
    private WebDriver safariDriver;

    /**
     * This Method is used to configure Safari Driver and it will return instance of safari
     *
     * @return safari driver instance, or null when not running on Mac OS X
     */

    public WebDriver getWebDriver() {
        setDriver();
        return this.safariDriver;
    }

    private void setDriver() {
        // The driver is created only on Mac OS X. On any other system the field stays null and
        // getWebDriver returns null. An existing driver is reused.
        if (this.safariDriver == null && ((System.getProperty("os.name")).equalsIgnoreCase("Mac OS X"))) {
            DesiredCapabilities safariCapabilities = DesiredCapabilities.safari();
            safariCapabilities.setJavascriptEnabled(true);
            this.safariDriver = new SafariDriver(safariCapabilities);
        }
    }

}
