package com.torvaria.uap.framework.remoteDriverFactory;

import com.torvaria.uap.framework.webcontrols.webDriverFactory.GetChromeDriver;
import com.torvaria.uap.framework.webcontrols.webDrivers.UapRemoteDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Gives drivers that run on the grid hub of the setup settings.
 */
public class RemoteDriverFactory {

	/**
	 * @param applicationName the browser, as the grid names it (chrome, firefox, safari...)
	 * @return a remote driver whose getDriver() opens that browser on the hub, or gives null when
	 *         the hub's address is not a URL
	 */
	public UapRemoteDriver getDriver(String applicationName) {
		return new UapRemoteDriver() {
			@Override
			public WebDriver getDriver() {
				DesiredCapabilities capabilities = new DesiredCapabilities();
				capabilities.setBrowserName(applicationName.toLowerCase());
				if (applicationName.equalsIgnoreCase("chrome")) {
					capabilities.merge(GetChromeDriver.getChromeOptions());
				}
				try {
					return new RemoteWebDriver(new URL(Node), capabilities);
				} catch (MalformedURLException e) {
					e.printStackTrace();
					return null;
				}
			}
		};
	}
}
