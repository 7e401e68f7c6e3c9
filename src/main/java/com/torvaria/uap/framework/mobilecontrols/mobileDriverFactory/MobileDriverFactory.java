package com.torvaria.uap.framework.mobilecontrols.mobileDriverFactory;

import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.framework.webcontrols.webDrivers.UapRemoteDriver;

import io.appium.java_client.AppiumDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;

/**
 * Gives Appium drivers from the Appium server on this machine, at its default port.
 */
public class MobileDriverFactory {

	/**
	 * @param applicationType web opens the browser named applicationName; app installs the app at
	 *            applicationName
	 * @return a remote driver whose getDriver() opens the AppiumDriver, or gives null when the
	 *         server's address is not a URL
	 */
	public UapRemoteDriver getDriver(String applicationType, String applicationName) {
		return new UapRemoteDriver() {
			@Override
			public WebDriver getDriver() {
				try {
					return new AppiumDriver<>(new URL(getServerUrl(Node)), getCapabilities(applicationType, applicationName));
				} catch (MalformedURLException e) {
					e.printStackTrace();
					return null;
				}
			}
		};
	}

	/**
	 * The Appium server's address; node is the grid hub's, which this factory does not use.
	 */
	protected String getServerUrl(String node) {
		return "http://localhost:4723/wd/hub";
	}

	/**
	 * The mobile capabilities of the setup settings, with the browser or the app.
	 */
	private DesiredCapabilities getCapabilities(String applicationType, String applicationName) {
		PropFileHandler properties = new PropFileHandler();
		DesiredCapabilities capabilities = new DesiredCapabilities();
		capabilities.setCapability("platformName", properties.readProperty("setup", "platformName"));
		capabilities.setCapability("deviceName", properties.readProperty("setup", "deviceName"));
		capabilities.setCapability("automationName", properties.readProperty("setup", "automationName"));
		if (applicationType.equalsIgnoreCase("web")) {
			capabilities.setCapability("browserName", applicationName);
		} else if (applicationType.equalsIgnoreCase("app")) {
			capabilities.setCapability("app", applicationName);
		}
		return capabilities;
	}
}
