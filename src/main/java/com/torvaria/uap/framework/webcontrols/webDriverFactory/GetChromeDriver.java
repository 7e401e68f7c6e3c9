package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.framework.webcontrols.webDrivers.UapWebDriver;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * This class is used to get the selenium webdriver instance for Chrome, through the chromedriver
 * on the PATH.
 */
public class GetChromeDriver implements UapWebDriver {
    private WebDriver chromeDriver;

    @Override
    public WebDriver getWebDriver() {
        if (this.chromeDriver == null) {
            this.chromeDriver = new ChromeDriver(getChromeOptions());
        }
        return this.chromeDriver;
    }

    /**
     * Chrome's options, with the comma-separated arguments of the setup key chromeArguments.
     */
    public static ChromeOptions getChromeOptions() {
        ChromeOptions options = new ChromeOptions();
        String arguments = new PropFileHandler().readProperty("setup", "chromeArguments");
        if (arguments != null && !arguments.trim().isEmpty()) {
            options.addArguments(arguments.split(","));
        }
        return options;
    }
}
