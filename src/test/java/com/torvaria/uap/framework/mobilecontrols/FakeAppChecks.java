/*
 * Runs one mobile check through the supplied controls: it enters and reads text, clicks, pinches
 * and lists elements. Locators are written as type~value, such as id~name.
 */
package com.torvaria.uap.framework.mobilecontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.framework.mobilecontrols.mobileControlsLibrary.MobileControlObjects;
import com.torvaria.uap.framework.uapControls.UapControls;
import com.torvaria.uap.framework.webcontrols.Controls;

import org.testng.annotations.Test;

/**
 * The test that MobileSuiteTest's suites run: the controls that UapControls hands it act on the
 * fake app.
 */
public class FakeAppChecks extends UapControls {
	@Test
	public void useTheFakeApp() {
		Controls controls = _controls.get();
		assertTrue(controls instanceof MobileControlObjects);
		assertTrue(controls.enterText("Name", "id~name", "Ada", "type a name"));
		assertTrue(controls.click("Save", "id~save", "save"));
		assertEquals(controls.getText("Name", "id~name", "read the name"), "Ada");
		assertTrue(controls.pinch());
		// Expects exactly two MockListItem elements.
		assertEquals(controls.getMobileElementsList("list the items", "xpath~//MockListItem").size(), 2);
		// A session id shows that the driver is live.
		assertTrue(controls.getMobileDriver().getSessionId() != null);
	}
}
