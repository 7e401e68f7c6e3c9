/*
 * Runs the testReports suite through TestNG against a local GreenMail SMTP server, then checks the
 * detailed and setup CSVs it wrote, the screenshots folder and the single results mail. The server
 * is stopped in finally so its port is freed even when an assertion fails.
 */
package com.torvaria.uap.logger;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.torvaria.testReports.testReports;
import com.torvaria.uap.RunSettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import javax.mail.internet.MimeMessage;

import org.testng.TestNG;
import org.testng.annotations.Test;

public class TestReportsSuiteTest {

	@Test
	public void suiteWritesItsRowsAndMailsTheResults() throws Exception {
		RunSettings.reset();
		GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);
		smtp.start();
		try {
			TestNG suite = new TestNG();
			suite.setTestClasses(new Class[] { testReports.class });
			// Without default listeners TestNG writes no report files of its own.
			suite.setUseDefaultListeners(false);
			suite.run();
			// Status 0 means no TestNG test failed, even though the report itself records FAIL
			// rows.
			assertEquals(suite.getStatus(), 0);

			String run = Reporting.getReportLocation();
			List<String> rows = Files.readAllLines(Paths.get(run, "DetailedReport.csv"));
			assertEquals(rows.stream().filter(r -> r.contains("TC4: Step") && r.contains(",INFO,")).count(), 4);
			List<String> failures = rows.stream().filter(r -> r.contains(",FAIL,")).collect(Collectors.toList());
			assertEquals(failures.size(), 3);
			assertTrue(failures.get(0).contains("NumberFormatException"), failures.get(0));
			List<String> setup = Files.readAllLines(Paths.get(run, "Setup.csv"));
			// A header plus one setup row for the run.
			assertEquals(setup.size(), 2);
			assertTrue(setup.get(1).contains(",4,test,"), setup.get(1));
			assertTrue(new File(run, "screenshots").isDirectory());

			MimeMessage[] mails = smtp.getReceivedMessages();
			assertEquals(mails.length, 1);
			String mail = GreenMailUtil.getWholeMessage(mails[0]);
			// The mail's counts must match the three FAIL rows found in the CSV.
			assertTrue(mail.contains("PASS: 0") && mail.contains("FAIL: 3"), mail);
			assertTrue(mail.contains("filename=DetailedReport.csv"), mail);
		} finally {
			smtp.stop();
		}
	}
}
