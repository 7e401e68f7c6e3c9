/*
 * Runs FakeAppChecks in a Mobile suite on each of two platforms and checks the detailed report.
 * Each run resets the settings, sets hubPort to 4723, and passes the fake app's absolute path as
 * the application name. It then looks for the expected report lines and for no FAIL row.
 */
package com.torvaria.uap.framework.mobilecontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.util.List;

import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

/**
 * Suites with useCaseType Mobile against the fake app of the Appium server on this machine.
 */
public class MobileSuiteTest {

	@DataProvider
	public Object[][] platforms() {
		// Each row runs the whole suite once, first with local and then with grid.
		return new Object[][] { { "local" }, { "grid" } };
	}

	@Test(dataProvider = "platforms")
	public void suiteDrivesTheFakeApp(String platform) throws Exception {
		RunSettings.reset();
		RunSettings.set("setup", "testingPlatform", platform, "hubPort", "4723");
		String app = RunSettings.module("src/test/resources/mobile/fake-app.xml").toAbsolutePath().toString();
		assertEquals(RunSettings.runSuite(FakeAppChecks.class, RunSettings.parameters("useCaseType", "Mobile",
				"useCaseDevice", "Fake Device", "applicationType", "app", "applicationName", app, "manualTestCaseId", "TC-M1")), 0);

		List<String> rows = RunSettings.rows("DetailedReport.csv");
		String report = String.join("\n", rows);
		// The phrases must match the report text exactly, character for character.
		assertTrue(report.contains("Text 'Ada' enterd successfuly into 'Name'") && report.contains("Clicked on 'Save'")
				&& report.contains("Text from element 'Name' is 'Ada") && report.contains("Successfuly quit driver"), report);
		// Rows are matched on ,FAIL, so that a status column is matched and not a word in a
		// description.
		assertTrue(rows.stream().noneMatch(row -> row.contains(",FAIL,")), report);
	}
}
