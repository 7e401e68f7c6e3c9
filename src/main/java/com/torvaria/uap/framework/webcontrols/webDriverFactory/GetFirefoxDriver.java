package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import com.torvaria.uap.framework.webcontrols.webDrivers.UapWebDriver;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;

/**
 * This class is used to get the selenium webdriver instance for Firefox, through the geckodriver
 * on the PATH.
 */
class GetFirefoxDriver implements UapWebDriver {
    private WebDriver firefoxDriver;

    @Override
    public WebDriver getWebDriver() {
        if (this.firefoxDriver == null) {
            this.firefoxDriver = new FirefoxDriver(new FirefoxOptions());
        }
        return this.firefoxDriver;
    }
}
