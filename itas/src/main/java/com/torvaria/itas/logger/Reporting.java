/*
 * Sets up the folders and CSV files for one test run, records when the run starts and ends, and
 * links each thread to a Logger for its test case. createFolder must run first. It draws a
 * six-digit run id, makes reports/<runId>/ with a screenshots folder and a shared reports/summary
 * folder, creates DetailedReport.csv and Setup.csv, and stamps the start time. startReporter
 * registers the calling thread's test case, so getLogger can later find that case's Logger by
 * thread id. endReporter stamps the end time and sends the results mail. Paths, times and both
 * maps are static, so every instance sees the latest run's values.
 */
package com.torvaria.itas.logger;

import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;
import com.torvaria.itas.utilities.EmailReporter;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.openqa.selenium.WebDriver;

public class Reporting {
	/**
	 * Starts as "./" and the static block below makes it "./reports/"; createReportDirectory later
	 * replaces it with the run's own folder.
	 */
	private static String reportLocation = "./";
	private String errorLogsLoc;
	private String resultCsv;
	private static String screenShots;
	private String summary;
	private String runId;
	private Logger _reporting;
	private static String execResultsLocation;
	private static String setupLocation;
	/**
	 * Milliseconds since the epoch; both stay 0 until their setters run.
	 */
	private static long executionStartTime, executionFinishTime;
	private static String executionInitiatedTime;
	private static String executionEndTime;
	private static Map<String, Logger> reportingMap = new HashMap<String, Logger>();
	private static Map<Long, TestCaseProperties> threadTCMap = new HashMap<Long, TestCaseProperties>();
	String user;
	static WebDriver _driver;
	private String suiteNameVar;
	private String testCaseCountVar;
	static {
		reportLocation += "reports/";
	}

	public static String getExecutionEndTime() {
		return executionEndTime;
	}

	public void setExecutionEndTime() {
		executionFinishTime = new Date().getTime();
		// A 12-hour clock time with AM/PM and no date, for example "02:05 PM".
		executionEndTime = DateFormatUtils.format(executionFinishTime, "hh:mm a");
	}

	public static String getExecutionStartTime() {
		return executionInitiatedTime;
	}

	private void setExecutionStartTime() {
		executionStartTime = new Date().getTime();
		executionInitiatedTime = DateFormatUtils.format(executionStartTime, "hh:mm a");
		
	}

	public String getRunId() {
		return runId;
	}

	private void createReportDirectory(String suiteName, String testCaseCount, String suitCategory) {
		suiteNameVar = suiteName;
		testCaseCountVar = testCaseCount;
		CsvOperations _csvOps = new CsvOperations();
		summary = "./reports/summary";
		// Each createFolder call puts its run directory directly under reports/, next to summary,
		// also when an earlier call of this process made one.
		reportLocation = "./reports/" + runId + "/";
		errorLogsLoc = reportLocation + "errorLogs";
		resultCsv = reportLocation + "resultCsv";
		screenShots = reportLocation + "screenshots";
		File file = new File(reportLocation);
		// Create multiple directories
		if (!file.exists()) {
			if (!file.exists()) {
				// mkdirs also creates reports/ when it is absent. The subfolders are made only if
				// this succeeds.
				if (file.mkdirs()) {
					createReportsSubFolder();
				} else {
					System.out.println("Failed to create directory!");
				}
			}
		} else {
			createReportsSubFolder();
		}
		// reportLocation already ends in "/", so run id 123456 gives
		// "./reports/123456//DetailedReport.csv".
		execResultsLocation = reportLocation + "/" + "DetailedReport.csv";
		_csvOps.generateCsvFile(execResultsLocation);
		setupLocation = reportLocation + "/" + "Setup.csv";
		_csvOps.generateSetupCsvFile(setupLocation);
		_csvOps.writeSetupCsv(suiteName, testCaseCount, suitCategory);

	}

	private void createReportsSubFolder() {
		// mkdir creates one level only. This works because reports/ exists by now, made by mkdirs
		// or already present in the existing-directory branch.
		if (!summary.isEmpty()) {
			File sumry = new File(summary);
			if (!sumry.exists()) {
				if (!sumry.mkdir())
					System.out.print("Unable to create error logs directory for reportlocation: " + reportLocation);
			}
		}
		if (!screenShots.isEmpty()) {
			File screenshot = new File(screenShots);
			if (!screenshot.exists()) {
				// A failure is only printed and the run carries on; the message says error logs
				// for both folders.
				if (!screenshot.mkdir())
					System.out.print("Unable to create error logs directory for reportlocation: " + reportLocation);
			}
		}
	}

	//Generating RunIds here
	public String generateUniqueRunId() {
		String runID = "";
		try {
		Random random = new Random();
		// nextInt(900000) returns 0 to 899999, so n lies in 100000 to 999999 and always has six
		// digits. If a number repeats, createReportDirectory takes the existing-directory branch
		// and reuses that folder.
		int n = 100000 + random.nextInt(900000);
		runID = String.valueOf(n);
		}catch(Exception e) {
			e.printStackTrace();
		}

		return runID.trim();
	}

	public void createFolder(String suiteName, String testCasesCount, String suitCategory) {
		// runId must be set before createReportDirectory, because every path is built from it. The
		// start time is taken only after the folders and CSVs exist.
		runId = generateUniqueRunId();
		System.out.println("Run Id for this execution is: " + runId);
		createReportDirectory(suiteName, testCasesCount, suitCategory);
		setExecutionStartTime();
	}
	
	public Logger startReporter(TestCaseProperties testCasePropertiesMap, WebDriver driver) {
		// The maps are static, so they are changed under the class lock that getLogger takes.
		synchronized (Reporting.class) {
		// Loggers are keyed by test case name. Every thread that starts a test case is recorded in
		// threadTCMap, also when another thread registered the name first.
		Long currentThreadID = Thread.currentThread().getId();
		threadTCMap.put(currentThreadID, testCasePropertiesMap);
		// When a name is already registered, its Logger is shared and _driver keeps its earlier
		// value.
		if (reportingMap.containsKey(testCasePropertiesMap.getTestCaseName())) {
			_reporting = (Logger) reportingMap.get(testCasePropertiesMap.getTestCaseName());

		} else {
			_reporting = new Logger();
			reportingMap.put(testCasePropertiesMap.getTestCaseName(), _reporting);
			// _driver is static, so it holds the driver of whichever test case name was registered
			// most recently, across all threads.
			_driver = driver;
		}
		return _reporting;
		}
	}

	public String getExecutionResultsLoc() {
		return execResultsLocation;
	}


	public String getSetupCsvLoc() {
		return setupLocation;
	}

	public Map getReportMap() {
		return reportingMap;
	}

	public synchronized static Logger getLogger() {
		Long currentThreadID = Thread.currentThread().getId();
		// Throws NullPointerException if this thread never called startReporter, because get then
		// returns null.
		String testCaseName = threadTCMap.get(currentThreadID).getTestCaseName();
		return reportingMap.get(testCaseName);

	}
	
	
	/**
	 * Returns the live static map. Callers that change it are not covered by this lock.
	 */
	public synchronized static Map<Long, TestCaseProperties> getThreadMap() {
		return threadTCMap;
	}

	public static String getReportLocation() {

		return reportLocation;
	}

	public static String getScreenshotsLocation() {

		return screenShots;
	}

	public void endReporter() {
		System.out.println("End Reporter");
		setExecutionEndTime();

		new EmailReporter().sendResultsMail();
	}

	public static String getTotalTimeTakenInExecution() {

		String totalTime = "";
		try {
		// For example, 125000 ms gives 2 minutes, and 125 - 120 = 5 seconds, so the result is "2
		// min, 5 sec".
		long elapsedTime = executionFinishTime - executionStartTime;

		totalTime = (String.format("%d min, %d sec", 
			    TimeUnit.MILLISECONDS.toMinutes(elapsedTime),
			    TimeUnit.MILLISECONDS.toSeconds(elapsedTime) - 
			    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedTime))
			));
		
	
		if (totalTime == null || totalTime.isEmpty()) {
			totalTime = "Something went wrong! Time could not be captured.";
		}
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return totalTime;
	}
	public static void main(String[] args) {
		Reporting log = new Reporting();
		log.createFolder("testing", "58", "");
		// A second instance still reports the path set by the first, because execResultsLocation
		// is static.
		System.out.println("Execution Results location: " + new Reporting().getExecutionResultsLoc());

	}
}
