package com.torvaria.uap.framework.mobilecontrols.mobileControlsLibrary;

import com.torvaria.uap.framework.webcontrols.webcontrolsLibrary.WebControlObjects;
import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Reporting;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.interactions.PointerInput;
import org.openqa.selenium.interactions.Sequence;

/**
 * Controls for mobile. Appium drivers are WebDrivers, so the element actions are those of
 * WebControlObjects; this class adds the mobile ones.
 */
public class MobileControlObjects extends WebControlObjects {

	public MobileControlObjects(WebDriver driver) {
		super(driver);
	}

	@Override
	public AppiumDriver getMobileDriver() {
		return (AppiumDriver) getDriver();
	}

	/**
	 * Resolves the locator string as getWebElementsList does. Platforms whose elements are not
	 * MobileElements give their own element type in this list.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<MobileElement> getMobileElementsList(String stepDescription, String properties) {
		return (List) getWebElementsList(null, properties, stepDescription);
	}

	/**
	 * Two fingers move from the sides towards the centre of the screen, as W3C actions.
	 */
	@Override
	public boolean pinch() {
		try {
			Dimension size = getDriver().manage().window().getSize();
			int x = size.getWidth() / 2, y = size.getHeight() / 2, reach = size.getWidth() / 4;
			getMobileDriver().perform(Arrays.asList(swipe("finger1", x - reach, x - 10, y),
					swipe("finger2", x + reach, x + 10, y)));
			Reporting.getLogger().log(LogType.PASS, "Pinch performed");
			return true;
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while performing pinch", e, getDriver());
			return false;
		}
	}

	private Sequence swipe(String finger, int fromX, int toX, int y) {
		PointerInput input = new PointerInput(PointerInput.Kind.TOUCH, finger);
		return new Sequence(input, 0)
				.addAction(input.createPointerMove(Duration.ZERO, PointerInput.Origin.viewport(), fromX, y))
				.addAction(input.createPointerDown(PointerInput.MouseButton.LEFT.asArg()))
				.addAction(input.createPointerMove(Duration.ofMillis(500), PointerInput.Origin.viewport(), toX, y))
				.addAction(input.createPointerUp(PointerInput.MouseButton.LEFT.asArg()));
	}
}
