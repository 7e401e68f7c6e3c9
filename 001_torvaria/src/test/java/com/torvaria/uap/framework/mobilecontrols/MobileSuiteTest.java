package com.torvaria.uap.framework.mobilecontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

/**
 * Suites with useCaseType Mobile against the fake app of the Appium server on this machine.
 */
public class MobileSuiteTest {

	@DataProvider
	public Object[][] platforms() {
		return new Object[][] { { "local" }, { "grid" } };
	}

	@Test(dataProvider = "platforms")
	public void suiteDrivesTheFakeApp(String platform) throws Exception {
		RunSettings.reset();
		RunSettings.set("setup", "testingPlatform", platform, "hubPort", "4723");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("useCaseType", "Mobile");
		parameters.put("useCaseDevice", "Fake Device");
		parameters.put("applicationType", "app");
		parameters.put("applicationName", RunSettings.module("src/test/resources/mobile/fake-app.xml").toAbsolutePath().toString());
		parameters.put("manualTestCaseId", "TC-M1");
		assertEquals(RunSettings.runSuite(FakeAppChecks.class, parameters), 0);

		List<String> rows = RunSettings.rows("DetailedReport.csv");
		String report = String.join("\n", rows);
		assertTrue(report.contains("Text 'Ada' enterd successfuly into 'Name'") && report.contains("Clicked on 'Save'")
				&& report.contains("Text from element 'Name' is 'Ada") && report.contains("Successfuly quit driver"), report);
		assertTrue(rows.stream().noneMatch(row -> row.contains(",FAIL,")), report);
	}
}
