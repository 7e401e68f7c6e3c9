/*
 * Drives WebControlObjects against a bundled HTML page in one Chrome session shared by every test
 * in the class. Setup resets the settings with locator timings on, makes a report folder, starts
 * the driver and reporter, sets the implicit wait to zero and opens the page. The tests check
 * their results through the CSV files the reporter writes: the execution results and the locator
 * timings. Locators are lists split by |, tried in turn until one serves.
 */
package com.torvaria.uap.framework.webcontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import au.com.bytecode.opencsv.CSVReader;

import com.torvaria.uap.RunSettings;
import com.torvaria.uap.framework.webcontrols.webDriverFactory.WebDriverFactory;
import com.torvaria.uap.framework.webcontrols.webcontrolsLibrary.WebControlObjects;
import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.openqa.selenium.Keys;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * WebControlObjects on the example page in a local Chromium.
 */
public class WebControlObjectsTest {

	/**
	 * Shared across tests, so text typed in one test stays for the next; each test checks only
	 * values it sets itself.
	 */
	private WebControlObjects controls;

	@BeforeClass
	public void openThePage() throws Exception {
		RunSettings.reset();
		RunSettings.set("setup", "captureLocatorTimings", "Yes");
		Reporting reporting = new Reporting();
		reporting.createFolder("webControls", "1", "", "No");
		controls = new WebControlObjects(new WebDriverFactory().getDriver("desktop", "chrome"));
		TestCaseProperties properties = new TestCaseProperties();
		properties.setTestCaseName("webControls");
		properties.setApplicationName("chrome");
		reporting.startReporter(properties, controls.getDriver());
		// With no implicit wait, a missing candidate fails at once instead of waiting, so
		// fallbacks stay quick.
		controls.resetImplicitWait("misses give up at once", 0);
		launchThePage();
	}

	private void launchThePage() {
		// The page is loaded from the test class path by its resource URL.
		controls.launchUrl("open the example page", getClass().getResource("/example/page.html").toString());
	}

	@AfterClass(alwaysRun = true)
	public void quit() {
		// alwaysRun makes quit run even when setup or a test failed, so the browser is not left
		// open.
		controls.quitDriver();
	}

	/**
	 * Reads the whole CSV on each call, so a check sees every row written so far.
	 */
	private static List<String[]> rows(String csv) throws Exception {
		try (CSVReader reader = new CSVReader(new FileReader(csv))) {
			return reader.readAll();
		}
	}

	private static String[] lastRow(String csv) throws Exception {
		List<String[]> rows = rows(csv);
		// The last row is the one written by the call just before; an empty file would throw here.
		return rows.get(rows.size() - 1);
	}

	@Test
	public void laterLocatorServesWhenTheFirstMisses() throws Exception {
		assertTrue(controls.enterText("Name", "id~missing|id~name", "Ada", "type a name"));
		// Field 6 of the timing row is a JSON array with one entry per candidate, in locator
		// order: the missed id is No and the id that served is Yes.
		JSONArray timings = new JSONArray(lastRow(Reporting.getLocatorTimeLocation())[6]);
		assertEquals(timings.getJSONObject(0).getString("isUsed"), "No");
		assertEquals(timings.getJSONObject(1).getString("isUsed"), "Yes");
		assertEquals(lastRow(new Reporting().getExecutionResultsLoc())[7], "PASS");
		assertEquals(controls.getValueOfAttribute("Name", "id~name", "value", "read the name"), "Ada");
	}

	@Test
	public void missingElementGivesAFailWithScreenshot() throws Exception {
		// Both candidates miss, so the call returns false and logs a FAIL row.
		assertFalse(controls.click("Ghost", "id~ghost|xpath~//button[@id='ghost']", "click a ghost"));
		String[] row = lastRow(new Reporting().getExecutionResultsLoc());
		assertEquals(row[7], "FAIL");
		// The description names the first candidate, id ghost.
		assertTrue(row[6].contains("Locator Type : id and Locator Value : ghost"), row[6]);
		// Fields 15 and 16 hold the failure's two category labels.
		assertEquals(row[15] + "/" + row[16], "Automation/Object Property");
		// Field 10 names the screenshot file; a non-zero length shows it was written.
		assertTrue(new File(Reporting.getScreenshotsLocation(), row[10]).length() > 0, row[10]);
	}

	private static long failures() throws Exception {
		// Skips rows of 7 fields or fewer, so reading field 7 cannot go out of range, then counts
		// FAIL in that field.
		return rows(new Reporting().getExecutionResultsLoc()).stream().filter(row -> row.length > 7 && row[7].equals("FAIL")).count();
	}

	@Test
	public void textStaysInDisabledAreaAndKeyedField() throws Exception {
		assertTrue(controls.enterTextInDisabledTextArea("Notes", "id~notes", "noted", "type a note"));
		assertEquals(controls.getValueOfAttribute("Notes", "id~notes", "value", "read the note"), "noted");
		assertTrue(controls.enterText("Name", "id~name", "Ada", "type a name"));
		assertTrue(controls.sendKeys("Name", "id~name", Keys.END, "press end"));
		assertEquals(controls.getValueOfAttribute("Name", "id~name", "value", "read the name"), "Ada");
	}

	@Test
	public void waitsWeighEveryLocator() {
		// One visible candidate is enough for the visible wait to pass.
		assertTrue(controls.waitUntilElementIsVisible("Name", "id~name|id~missing", 1, "wait for the name", true));
		// The second candidate is visible, so the wait for invisibility fails within its timeout
		// of 1.
		assertFalse(controls.waitUntilElementIsInVisible("Name", "xpath~//p[@id='gone']|id~name", 1, "wait for the name to go"));
	}

	@Test
	public void hiddenOrDisabledCandidateGivesWayToTheNext() throws Exception {
		// Counting before and after shows that passing over the hidden and disabled candidates
		// wrote no FAIL row.
		long failures = failures();
		assertTrue(controls.enterText("Name", "id~secret|id~name", "Ada", "type past a hidden field"));
		assertTrue(controls.click("Greet", "id~off|id~greet", "click past a disabled button"));
		assertEquals(failures(), failures);
	}

	@Test
	public void launchPastThePageLoadTimeoutFails() throws Exception {
		HttpServer slow = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		slow.createContext("/", exchange -> {
			try {
				// Sleeps 5 seconds, past the 1-second page-load timeout set below.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
			}
			// A length of -1 sends no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		slow.start();
		controls.getDriver().manage().timeouts().pageLoadTimeout(1, TimeUnit.SECONDS);
		try {
			controls.launchUrl("open a slow page", "http://localhost:" + slow.getAddress().getPort() + "/");
			String[] row = lastRow(new Reporting().getExecutionResultsLoc());
			assertEquals(row[7], "FAIL");
			assertTrue(row[6].startsWith("Timed out while launching URL"), row[6]);
		} finally {
			// Restores a long timeout and reopens the example page, so later tests start from it
			// even when an assertion above fails.
			controls.getDriver().manage().timeouts().pageLoadTimeout(300, TimeUnit.SECONDS);
			slow.stop(0);
			launchThePage();
		}
	}
}
