package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import com.torvaria.uap.framework.webcontrols.webDrivers.UapWebDriver;

import java.io.File;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * This class is used to get the selenium webdriver instance for InternetExplorer based browsers
 */
class GetIEDriver implements UapWebDriver {
    /**
     * Created on first use and then reused by later calls on this object.
     */
    private WebDriver IEDriver;

    /**
     * This method will return the instance of IE Driver.
     *
     * @return IE driver instance
     */

    @Override
    public WebDriver getWebDriver() {
        setDriver();
        // Null when driver creation threw, because setDriver only prints the exception.
        return this.IEDriver;
    }

    /**
     * Configuring the IE Driver Using DesiredCapabilities
     */
    private void setDriver() {
        if (this.IEDriver == null) {
            DesiredCapabilities capabilities = new DesiredCapabilities();
            try {
                    capabilities.setJavascriptEnabled(true);
                    capabilities.setCapability("acceptSslCerts", true);
                    capabilities.setCapability("ignoreProtectedModeSettings", true);
                    capabilities.setCapability("ignoreProtectedModeSettings", true);
                    capabilities.setJavascriptEnabled(true);
                    capabilities.setCapability("requireWindowFocus", true);
                    // This relative path is resolved against the JVM working directory. The binary
                    // is found only when the run starts from the project root.
                    File file = new File("src\\main\\resources\\executors\\drivers\\IEDriverServer.exe");
                    // Must be set before the InternetExplorerDriver is built, because its driver
                    // service reads this property at that point.
                    System.setProperty("webdriver.ie.driver", file.getAbsolutePath());
                    this.IEDriver = new InternetExplorerDriver(capabilities);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
