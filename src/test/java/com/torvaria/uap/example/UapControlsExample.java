/*
 * Drives the example page through one browser and asserts what it shows after each step. It fills
 * in a name and greets, picks a colour, accepts the save alert, opens and closes a help window,
 * and then reads text inside an iframe. Elements are located as id~value.
 */
package com.torvaria.uap.example;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.framework.uapControls.UapControls;
import com.torvaria.uap.framework.webcontrols.Controls;

import org.testng.annotations.Test;

/**
 * An example test: UapControls hands it the Controls of the suite's browser, which drive the
 * example page.
 */
public class UapControlsExample extends UapControls {

	@Test
	public void fillTheExamplePage() {
		Controls controls = _controls.get();
		controls.launchUrl("open the example page", getClass().getResource("/example/page.html").toString());
		assertTrue(controls.enterText("Name", "id~name", "Ada", "type a name"));
		assertTrue(controls.click("Greet", "id~greet", "greet"));
		assertEquals(controls.getText("Greeting", "id~greeting", "read the greeting"), "Hello Ada");
		assertTrue(controls.selectDropDown("Colour", "id~colour", "Green", "pick a colour"));
		// The option's visible text, Green, differs from its value attribute, green, so reading
		// the value confirms which option was selected.
		assertEquals(controls.getValueOfAttribute("Colour", "id~colour", "value", "read the colour"), "green");

		assertTrue(controls.click("Save", "id~save", "save"));
		assertTrue(controls.switchAndAcceptAlert("accept the saved alert", true));

		// The page's handle is saved before the help window opens, so that switchToWindow can
		// return to the page once that window is closed.
		String page = controls.getCurrentWindowHandle("remember the page");
		assertTrue(controls.click("Help", "id~help", "open the help"));
		controls.switchToNewWindow("go to the help", 1);
		assertEquals(controls.getText("Help", "id~help", "read the help"), "Help page");
		controls.closeCurrentWindow("close the help");
		assertTrue(controls.switchToWindow("Page", page, "back to the page"));

		assertTrue(controls.switchToIframe("Frame", "id~frame", "enter the frame"));
		assertEquals(controls.getText("Inside", "id~inside", "read the frame"), "Inside the frame");
		// Leaving the frame returns any later steps to the top page.
		controls.deselectIframe("leave the frame");
	}
}
