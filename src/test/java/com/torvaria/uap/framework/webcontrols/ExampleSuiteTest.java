/*
 * Runs the example TestNG suite once for each platform, browser and device row, then checks what
 * it leaves behind. It expects one mail on a local GreenMail SMTP server, 16 PASS rows and no FAIL
 * row in the detailed report, and the driver quit as the last row. It also expects more than ten
 * locator timing rows and a setup row naming UapExample Smoke with its results folder.
 */
package com.torvaria.uap.framework.webcontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import au.com.bytecode.opencsv.CSVReader;

import com.icegreen.greenmail.util.GreenMail;
import au.com.bytecode.opencsv.CSVReader;

import com.icegreen.greenmail.util.ServerSetupTest;
import com.torvaria.uap.RunSettings;
import com.torvaria.uap.logger.Reporting;

import java.io.File;
import java.io.FileReader;
import java.util.List;

import org.openqa.grid.selenium.GridLauncherV3;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;
import org.testng.xml.XmlSuite;

/**
 * The example suite, testng.xml, on a local Chromium, an emulated device and the grid hub.
 */
public class ExampleSuiteTest {

	@DataProvider
	public Object[][] browsers() {
		return new Object[][] { { "local", "chrome", "desktop" }, { "local", "chromedevice", "Pixel 7" },
				{ "grid", "chrome", "desktop" } };
	}

	@Test(dataProvider = "browsers")
	public void exampleSuitePasses(String platform, String applicationName, String device) throws Exception {
		RunSettings.reset();
		RunSettings.set("setup", "testingPlatform", platform, "captureLocatorTimings", "Yes");
		if (platform.equals("grid")) {
			// Starts a Selenium server on port 4444 inside this JVM, for the grid row only.
			GridLauncherV3.main(new String[] { "-port", "4444" });
		}
		XmlSuite suite = RunSettings.exampleSuite();
		suite.getParameters().put("applicationName", applicationName);
		suite.getParameters().put("useCaseDevice", device);
		// The suite is expected to send exactly one mail, which this server receives.
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
		smtp.start();
		try {
			assertEquals(RunSettings.runSuite(suite), 0);
			assertEquals(smtp.getReceivedMessages().length, 1);
		} finally {
			// Stopped in finally, so the SMTP port is free for the next data row.
			smtp.stop();
		}

		List<String> rows = RunSettings.rows("DetailedReport.csv");
		assertEquals(rows.stream().filter(row -> row.contains(",PASS,")).count(), 16, rows.toString());
		assertTrue(rows.stream().noneMatch(row -> row.contains(",FAIL,")), rows.toString());
		assertTrue(rows.get(rows.size() - 1).contains("Successfuly quit driver"));
		assertTrue(RunSettings.rows("LocatorTime.csv").size() > 10);
		String[] setup;
		try (CSVReader reader = new CSVReader(new FileReader(new Reporting().getSetupCsvLoc()))) {
			List<String[]> setupRows = reader.readAll();
			// The last setup row belongs to this run.
			setup = setupRows.get(setupRows.size() - 1);
		}
		assertEquals(setup[7] + " " + setup[12], "UapExample Smoke");
		// The first field names the run's folder under results.
		assertTrue(new File("results/" + setup[0] + "/DetailedReport.csv").isFile());
	}
}
