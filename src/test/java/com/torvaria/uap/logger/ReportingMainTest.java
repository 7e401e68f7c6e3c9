/*
 * Checks that Reporting.main prints where results go and creates a run folder holding three CSV
 * files, and that a second createFolder call makes the newer run the current report location.
 */
package com.torvaria.uap.logger;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.io.File;

import org.testng.annotations.Test;

public class ReportingMainTest {

	@Test
	public void mainMakesTheRunFolder() throws Exception {
		RunSettings.reset();
		// Captures what main prints so the announced path can be compared with getReportLocation.
		String printed = RunSettings.printed(() -> Reporting.main(new String[0]));
		String run = Reporting.getReportLocation();
		assertTrue(printed.contains("Execution Results location: " + run + "/DetailedReport.csv"), printed);
		for (String csv : new String[] { "DetailedReport.csv", "Setup.csv", "LocatorTime.csv" }) {
			assertTrue(new File(run, csv).isFile(), csv);
		}
	}

	@Test
	public void aSecondRunFolderSitsBesideTheFirst() throws Exception {
		RunSettings.reset();
		new Reporting().createFolder("first", "1", "", "No");
		Reporting second = new Reporting();
		second.createFolder("second", "1", "", "No");
		assertEquals(Reporting.getReportLocation(), "./reports/" + second.getRunId() + "/");
		// Row 0 is the header; the first data row must carry the second run's id.
		assertTrue(RunSettings.rows("Setup.csv").get(1).startsWith(second.getRunId() + ","));
	}
}
