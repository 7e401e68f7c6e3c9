/*
 * Runs a TestNG suite that builds a Reporting instance before any test, runs three tests that call
 * PageObject1's exception-log check (one logs four INFO steps first), and ends the reporter after
 * all tests.
 */
package com.torvaria.testReports;

import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Logger;
import com.torvaria.itas.logger.Reporting;

import org.testng.annotations.AfterSuite;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.Test;

public class testReports {

	Logger report;
	public Reporting log;
	String var;

	@BeforeSuite
	public void beforeSuite() {
		log = new Reporting();
		log.createFolder("test","4","");

	}

	@Test
	public void test1() {
		new PageObject1().verifyExceptionLogs();	

	}
 
	@Test
	public void test2() {
		new PageObject1().verifyExceptionLogs();	

	} 

	@Test
	public void test4() {
		// Logs through the static getLogger call rather than the log field.
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 1: Test Case 4");		
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 2: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 3: Test Case 4");
		Reporting.getLogger().log(LogType.INFO, "TC4: Step 4: Test Case 4");
		new PageObject1().verifyExceptionLogs();;
	
	} 


	
	  @AfterSuite 
	  public void afterSuite()
	  {
		  // Uses the instance that beforeSuite assigns; no other method sets this field.
		  log.endReporter();
	  }
	 

}
