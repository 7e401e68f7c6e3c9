package com.torvaria.uap.framework.mobilecontrols.remoteMobileDriverFactory;

import com.torvaria.uap.framework.mobilecontrols.mobileDriverFactory.MobileDriverFactory;

/**
 * Gives Appium drivers from the grid hub of the setup settings.
 */
public class RemoteMobileDriverFactory extends MobileDriverFactory {

	@Override
	protected String getServerUrl(String node) {
		return node;
	}
}
