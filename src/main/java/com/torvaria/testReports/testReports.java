/*
 * Runs a TestNG suite: beforeSuite builds one Reporting instance, creates its folder and starts it
 * with a TestCaseProperties named testReports. Three tests each call verifyExceptionLogs on a
 * fresh PageObject1, and test4 first logs four INFO steps through the static Reporting logger.
 * afterSuite then ends the reporter.
 */
package com.torvaria.testReports;

import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Logger;
import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.Test;

public class testReports{

	public Reporting log = null;
	Logger report = null;
	String value = null;
	
	@BeforeSuite
	public void beforeSuite(){
		log = new Reporting();
		log.createFolder("test","4","","1");
		TestCaseProperties suite = new TestCaseProperties();
		suite.setTestCaseName("testReports");
		log.startReporter(suite, null);
	}
	
	@Test
	public void test1(){
		PageObject1 pg = new PageObject1();
			pg.verifyExceptionLogs();
	}

	@Test
	public void test2(){
	PageObject1 pg = new PageObject1();
		pg.verifyExceptionLogs();
	}	


	@Test	
	public void test4(){
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 1: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 2: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 3: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 4: Test Case 4");
		PageObject1 pg = new PageObject1();
			pg.verifyExceptionLogs();
	}
	
	@AfterSuite
	public void afterSuite(){
		// Uses the instance set in beforeSuite; the field is null until that method has run.
		log.endReporter();
	}
}
