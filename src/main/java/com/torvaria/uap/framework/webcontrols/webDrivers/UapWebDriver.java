package com.torvaria.uap.framework.webcontrols.webDrivers;

import org.openqa.selenium.WebDriver;

/**
 * Returns instance of WebDriver
 * 
 */
public interface UapWebDriver {
	/**
	 * The getWebDriver method returns instance of WebDriver
	 * 
	 * @return WebDriver
	 */
	public WebDriver getWebDriver();
	
}
