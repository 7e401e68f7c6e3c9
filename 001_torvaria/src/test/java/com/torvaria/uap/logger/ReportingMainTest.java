package com.torvaria.uap.logger;

import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.testng.annotations.Test;

public class ReportingMainTest {

	@Test
	public void mainMakesTheRunFolder() throws Exception {
		RunSettings.reset();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			Reporting.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		String run = Reporting.getReportLocation();
		assertTrue(out.toString().contains("Execution Results location: " + run + "/DetailedReport.csv"), out.toString());
		for (String csv : new String[] { "DetailedReport.csv", "Setup.csv", "LocatorTime.csv" }) {
			assertTrue(new File(run, csv).isFile(), csv);
		}
	}
}
