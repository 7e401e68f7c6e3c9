/*
 * Chooses and builds the Controls object for a test from its use-case type, its application type
 * and the testingPlatform setting. getControlLibrary routes desktop web cases to
 * getWebControlsLibrary and any mobile case to getMobileControls. Each of those wraps a driver
 * from a local factory when the platform is local, or from a remote factory when it is grid. Any
 * other combination or platform value leads to null, which callers must handle.
 */
package com.torvaria.uap.framework.uapControls;

import com.torvaria.uap.framework.mobilecontrols.mobileControlsLibrary.MobileControlObjects;
import com.torvaria.uap.framework.mobilecontrols.mobileDriverFactory.MobileDriverFactory;
import com.torvaria.uap.framework.mobilecontrols.remoteMobileDriverFactory.RemoteMobileDriverFactory;
import com.torvaria.uap.framework.remoteDriverFactory.RemoteDriverFactory;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.framework.webcontrols.Controls;
import com.torvaria.uap.framework.webcontrols.webDriverFactory.WebDriverFactory;
import com.torvaria.uap.framework.webcontrols.webcontrolsLibrary.WebControlObjects;

import java.util.Properties;

public class DriverControlFactory {
	
	PropFileHandler _properties = new PropFileHandler(new Properties());
	
	/**
	 * Read from the setup properties when the factory is built, and only the values local and grid
	 * are recognised below.
	 */
	private String _platform = _properties.readProperty("setup", "testingPlatform"); 
	
	public Controls getControlLibrary(String useCaseType,String useCaseDevice, String applicationType, String applicationName) {
		
		// Desktop app cases fall through to the null return at the end.
		if(useCaseType.equalsIgnoreCase("desktop") && applicationType.equalsIgnoreCase("app")) {
			
		}else if(useCaseType.equalsIgnoreCase("desktop") && applicationType.equalsIgnoreCase("web")) {
			return getWebControlsLibrary(useCaseDevice,applicationName);
			
		} else if(useCaseType.equalsIgnoreCase("Mobile")) {
			return getMobileControls(applicationType,applicationName);
			
		}
		return null;
	}

	public Controls getWebControlsLibrary(String useCaseDevice, String applicationName) {
		Controls _webControls = null;
		if(_platform.equalsIgnoreCase("local")) {
		_webControls = new WebControlObjects(new WebDriverFactory().getDriver(useCaseDevice,applicationName));
		// Only web drivers are maximised; the mobile drivers built below are not.
		_webControls.getDriver().manage().window().maximize();
		} else if(_platform.equalsIgnoreCase("grid")) {
		// The remote factory returns a wrapper, hence the extra getDriver call, while the local
		// web factory hands back the driver itself.
		_webControls = new WebControlObjects(new RemoteDriverFactory().getDriver(applicationName).getDriver());
		_webControls.getDriver().manage().window().maximize();
		}
		return _webControls;
	}
	
	public Controls getMobileControls(String applicationType, String applicationName) {
		Controls _mobControls = null;
		if(_platform.equalsIgnoreCase("local")) {
		_mobControls = new MobileControlObjects(new MobileDriverFactory().getDriver(applicationType,applicationName).getDriver());
		} else if(_platform.equalsIgnoreCase("grid")) {
		_mobControls = new MobileControlObjects(new RemoteMobileDriverFactory().getDriver(applicationType,applicationName).getDriver());
		}
		return _mobControls;
	}
}
