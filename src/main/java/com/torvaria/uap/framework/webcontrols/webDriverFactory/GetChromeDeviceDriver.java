package com.torvaria.uap.framework.webcontrols.webDriverFactory;

import java.util.Collections;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * This class is used to get a Chrome driver that emulates one of Chrome's mobile devices.
 */
public class GetChromeDeviceDriver {

    /**
     * @param deviceName a device name of Chrome's device list, e.g. "Nexus 5X"
     * @return chrome driver instance emulating that device
     */
    public WebDriver getWebDriver(String deviceName) {
        ChromeOptions options = GetChromeDriver.getChromeOptions();
        options.setExperimentalOption("mobileEmulation", Collections.singletonMap("deviceName", deviceName));
        return new ChromeDriver(options);
    }
}
