/*
 * Each log overload prints its line to the console, then appends a row through CsvOperations for
 * the TestCaseProperties that Reporting's thread map holds for the calling thread, so
 * startReporter must already have run on that thread. Plain steps get a screenshot only when the
 * every-step flag is on. The failure overloads always try one and link it to the row through a
 * random failure id.
 */
package com.torvaria.uap.logger;

import com.torvaria.uap.testcaseProperties.TestCaseProperties;
import com.torvaria.uap.utilities.CsvOperations;

import java.io.File;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;

/**
 * Writes the report rows of one test case. Each row goes to the CSV of the current run for the
 * test case properties registered for the calling thread, and is echoed to the console.
 */
public class Logger {

	private CsvOperations _csvOps = new CsvOperations();

	public void log(LogType logType, String stepDescription) {
		System.out.println(logType + " : " + stepDescription);
		// Uses the static driver Reporting stored in startReporter. When it is null,
		// takeScreenShot returns null and the row is written without a screenshot name.
		String screenShot = everyStep() ? takeScreenShot(Reporting._driver) : null;
		if (screenShot != null) {
			_csvOps.writeCsv(getTestCaseProperties(), logType.toString(), stepDescription, screenShot);
		} else {
			_csvOps.writeCsv(getTestCaseProperties(), logType.toString(), stepDescription);
		}
	}

	public void log(LogType logType, String stepDescription, Exception exception) {
		// Appends the exception's toString, such as "Click : java.lang.NullPointerException", then
		// takes the plain path, so there is no forced screenshot or failure id.
		log(logType, stepDescription + " : " + exception);
	}

	public void log(LogType logType, String stepDescription, Exception exception, WebDriver driver) {
		stepDescription = stepDescription + " : " + exception;
		System.out.println(logType + " : " + stepDescription);
		// The same random id names the screenshot file and fills the failure id column. If the
		// screenshot fails, the name is null but the id is still written.
		String failureId = UUID.randomUUID().toString();
		_csvOps.writeCsv(getTestCaseProperties(), logType.toString(), stepDescription,
				takeScreenShot(driver, failureId), failureId);
	}

	public void log(LogType logType, String stepDescription, Exception exception, WebDriver driver,
			String failureType, String failureReason) {
		writeFailure(logType, stepDescription + " : " + exception, driver, failureType, failureReason);
	}

	public void log(LogType logType, String stepDescription, String failureType, String failureReason) {
		// Uses the driver Reporting last stored, not one passed in.
		writeFailure(logType, stepDescription, Reporting._driver, failureType, failureReason);
	}

	public void log(LogType logType, String stepDescription, String pageLoadTime, WebDriver driver) {
		System.out.println(logType + " : " + stepDescription + " : " + pageLoadTime);
		String screenShot = everyStep() ? takeScreenShot(driver) : null;
		if (screenShot != null) {
			_csvOps.writeCsvPageLoadTime(getTestCaseProperties(), logType.toString(), stepDescription, screenShot,
					pageLoadTime);
		} else {
			_csvOps.writeCsvPageLoadTime(getTestCaseProperties(), logType.toString(), stepDescription, pageLoadTime);
		}
	}

	public void log(String locatorTimeJson, String elementName) {
		System.out.println("Locator time of " + elementName + " : " + locatorTimeJson);
		// Goes to the separate locator-time CSV, not the results file.
		_csvOps.writeCsv_timeLocator(getTestCaseProperties(), locatorTimeJson, elementName);
	}

	private void writeFailure(LogType logType, String stepDescription, WebDriver driver, String failureType,
			String failureReason) {
		System.out.println(logType + " : " + stepDescription);
		String failureId = UUID.randomUUID().toString();
		_csvOps.writeCsv(getTestCaseProperties(), logType.toString(), stepDescription,
				takeScreenShot(driver, failureId), failureId, failureType, failureReason);
	}

	private TestCaseProperties getTestCaseProperties() {
		// Null when this thread never called startReporter. The CSV writers then throw
		// NullPointerException when they read its fields.
		return Reporting.getThreadMap().get(Thread.currentThread().getId());
	}

	private boolean everyStep() {
		// True for "Yes" in any case or exactly "1". Null or any other value turns per-step
		// screenshots off.
		return "Yes".equalsIgnoreCase(Reporting.captureScreenShotAtEveryStepFlag)
				|| "1".equals(Reporting.captureScreenShotAtEveryStepFlag);
	}

	private String takeScreenShot(WebDriver driver) {
		return takeScreenShot(driver, UUID.randomUUID().toString());
	}

	/**
	 * Saves a screenshot into the run's screenshots folder and returns its file name, or null when
	 * there is no driver or the screenshot fails, so the test goes on.
	 */
	private String takeScreenShot(WebDriver driver, String name) {
		if (driver == null) {
			return null;
		}
		try {
			// A driver that cannot take screenshots throws ClassCastException here, and the catch
			// turns that into a null name.
			File screenShot = ((TakesScreenshot) driver).getScreenshotAs(OutputType.FILE);
			FileUtils.copyFile(screenShot, new File(Reporting.getScreenshotsLocation(), name + ".png"));
			return name + ".png";
		} catch (Exception e) {
			System.out.println("Screenshot not taken: " + e.getMessage());
			return null;
		}
	}
}
