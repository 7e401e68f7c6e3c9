package com.torvaria.uap.logger;

import com.torvaria.uap.testcaseProperties.TestCaseProperties;
import com.torvaria.uap.utilities.CsvOperations;
import com.torvaria.uap.utilities.EmailReporter;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.openqa.selenium.WebDriver;

/**
 * This is to create directory for error logs & CSV to store all Test case executed in test run Status
 * 
 */
public class Reporting{
	/**
	 * Shared by all instances; the static block and createReportDirectory both extend this path.
	 */
	public static String reportLocation = "./";
	private String errorLogsLoc,resultCsv;
	private static String screenShots;
	private String summary;
	private String runId;
	private Logger _reporting;
	private static String execResultsLocation;
	private static String setupLocation;
	private static String locatorTimeLocation;
	private static long executionStartTime,executionFinishTime;
	private static String executionInitiatedTime,executionEndTime;
	private static Map<String, Logger> reportingMap = new HashMap<String, Logger>();
	private static Map<Long,TestCaseProperties> threadTCMap = new HashMap<Long,TestCaseProperties>();
        
    String user;
    static WebDriver _driver;
    private String suiteNameVar, testCaseCountVar;
    public static String captureScreenShotAtEveryStepFlag;
/**
 * Returns the execution end time.
 */
	public static String getExecutionEndTime() {
		return executionEndTime;
	}

	/**
	 * Sets the executionEndTime.
	 */
	public void setExecutionEndTime() {
		executionFinishTime = new Date().getTime();
		// 12-hour clock with no date, e.g. "02:30 PM", so runs past midnight show only the clock
		// time.
		executionEndTime = DateFormatUtils.format(executionFinishTime, "hh:mm a");
	}

	/**
	 * Returns the execution start time.
	 */
	public static String getExecutionStartTime() {
		return executionInitiatedTime;
	}

	/**
	 * Sets the executionStartTime.
	 */
	private void setExecutionStartTime() {
		executionStartTime = new Date().getTime();
		executionInitiatedTime = DateFormatUtils.format(executionStartTime, "hh:mm a");
	}

	static{
      // The path starts as "./reports/" before any run folder is added.
      reportLocation = reportLocation+"reports/";
	}
	public String getRunId(){
		return runId;
	}
/**
 * Returns the csv file location for locator time taken in execution.
 */
	public static String getLocatorTimeLocation() {
		return locatorTimeLocation;
	}

/**
 * Sets the csv file location for locator time taken in execution.
 * 
 * @param locatorTimeLocation
 */
	public static void setLocatorTimeLocation(String locatorTimeLocation) {
		Reporting.locatorTimeLocation = locatorTimeLocation;
	}

	/**
	 *Method to create directory for current run & place holder for error logs & CSV
	 */
	private void createReportDirectory(String suiteName, String testCaseCount, String suitCategory){
		this.suiteNameVar = suiteName;
		this.testCaseCountVar = testCaseCount;
		CsvOperations _csvOps = new CsvOperations();
		// "./reports/summary", next to the run folders.
		summary = "./reports/summary";
		// Becomes e.g. "./reports/123456/", also when an earlier suite of this process made its
		// own run folder.
		reportLocation = "./reports/"+this.runId+"/";
		//Report location for error logs for every test
		errorLogsLoc = reportLocation + "errorLogs";
		resultCsv = reportLocation + "resultCsv";
		screenShots = reportLocation + "screenshots";
		File file = new File(reportLocation);
		//creating directory for current run test run
		if(!file.exists()){
			if (!file.exists()){
				//Directory is created
				if (file.mkdirs()){
					createReportsSubFolder();
				}else{
					System.out.println("Failed to create directory!");
				}
			}
		}else{
			createReportsSubFolder();
		}
		//	creating CSV file to save test result
		execResultsLocation = reportLocation + "/DetailedReport.csv";
		_csvOps.generateCsvFile(execResultsLocation);
		
		setupLocation = reportLocation+"/Setup.csv";
		_csvOps.generateSetupCsvFile(setupLocation);
		locatorTimeLocation = reportLocation + "LocatorTime.csv";
		_csvOps.generateLocatorTimeCsvFile(locatorTimeLocation);
		
		_csvOps.writeSetupCsv(suiteName, testCaseCount, suitCategory);
	}
	
	private void createReportsSubFolder(){
		// mkdir creates one level only. The parent here is "./reports/", which the mkdirs call
		// above must already have made.
		if(!summary.isEmpty()){
			
			File sumry = new File(summary);
			if (!sumry.exists()){
				
				if (!sumry.mkdir()){
					System.out.print("Unable to create error logs directory for reportlocation: "+reportLocation);
				}
			}
		}
		if(!screenShots.isEmpty()){
			
			File screenshot = new File(screenShots);
			if (!screenshot.exists()){
				
				if (!screenshot.mkdir()){
					System.out.print("Unable to create error logs directory for reportlocation: "+reportLocation);
				}
			}
		}
	}
	public String generateUniqueRunId(){
		String runID = "";
		try{
			Random random = new Random();
			// Range is 100000 to 999999, so the id is always six digits.
			int n = 100000 + random.nextInt(900000);
			runID = String.valueOf(n);
		}catch (Exception e){
			e.printStackTrace();
		}
		return runID.trim();
	}
	public void createFolder(String suiteName, String testCasesCount,
			String suitCategory, String captureScreenShotAtEveryStep){
		captureScreenShotAtEveryStepFlag = captureScreenShotAtEveryStep;
		runId = this.generateUniqueRunId();
		System.out.println("Run Id for this execution is: "+runId);
		createReportDirectory(suiteName, testCasesCount, suitCategory);
		// Start time is taken after the folders and CSVs exist, so setup time is left out of the
		// total.
		setExecutionStartTime();
	}
	/**
	 * This method is initialize the report with hash map for report Map key is Test Case name
	 */
	public Logger startReporter(TestCaseProperties testCasePropertiesMap,WebDriver driver){
		// The maps are static, so they are changed under the class lock that getLogger takes.
		synchronized (Reporting.class) {
		//Adding test case properties as a value of thread in a thread map, for every test case
		//that starts on this thread, whether or not its name is already registered
		Long currentThreadID = Thread.currentThread().getId();
		threadTCMap.put(currentThreadID, testCasePropertiesMap);
		//Checking whether test case name exists in map
        if(reportingMap.containsKey(testCasePropertiesMap.getTestCaseName())){
          _reporting = reportingMap.get(testCasePropertiesMap.getTestCaseName());
        }
        else{
        	_reporting = new Logger();
        	reportingMap.put(testCasePropertiesMap.getTestCaseName(),_reporting );
        	// Static field, so each newly registered test case replaces the driver for every
        	// instance.
        	_driver = driver;
        }
		return _reporting;
		}
	}
/**
 * Returns the csv for execution results.
 */
	public String getExecutionResultsLoc(){
		return execResultsLocation;
	}
	/**
	 * Returns the setup csv.
	 */
	public String getSetupCsvLoc(){
		return setupLocation;
	}
	/**
	 * Returns the reporting map.
	 */
	public Map getReportMap(){
		// Returns the shared static map itself, so callers see and can change every test's logger.
		return reportingMap;
	}
	/**
	 * Returns the logger instance for currently executing test case.
	 */
	public static synchronized Logger getLogger(){
		// The calling thread must have registered through startReporter first. Otherwise the map
		// lookup is null and this throws NullPointerException.
		Long currentThreadID = Thread.currentThread().getId();
		String testCaseName = threadTCMap.get(currentThreadID).getTestCaseName();
		return reportingMap.get(testCaseName);
	}
	public static synchronized Map<Long,TestCaseProperties> getThreadMap(){
		return threadTCMap;
	}

	/**
	 * This method returns current run report location.
	 */
	public static String getReportLocation() {
		return reportLocation;
	}
	/**
	 * This method returns reports screenshot location
	 */
	public static String getScreenshotsLocation(){
		return screenShots;
	}
	public void endReporter() {
		System.out.println("End Reporter");
		// End time must be set before anything reads getExecutionEndTime or
		// getTotalTimeTakenInExecution.
		setExecutionEndTime();
		EmailReporter _emailReporter = new EmailReporter();
		_emailReporter.sendResultsMail();
	}
	public static String getTotalTimeTakenInExecution(){
		String totalTime = "";
        try{
        	// Valid only after both timestamps are set, e.g. 125000 ms gives "2 min, 5 sec".
        	long elapsedTime = executionFinishTime - executionStartTime;
        	totalTime = String.format(
    		    "%d min, %d sec", 
    		    TimeUnit.MILLISECONDS.toMinutes(elapsedTime),
    		    TimeUnit.MILLISECONDS.toSeconds(elapsedTime) - 
    		    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedTime))
    		);
        	if(totalTime.isEmpty() || totalTime == null)
        	{
        		totalTime = "Something went wrong! Time could not be captured.";
        	}
        }catch(Exception e){
        	e.printStackTrace();
        }
        return totalTime;		
	}
	public static void main(String[] args) {
		
	   Reporting log = new Reporting();
	   log.createFolder("testing", "58", "", "1");
	   // A fresh instance still sees the path because execResultsLocation is static.
	   System.out.println("Execution Results location: "+new Reporting().getExecutionResultsLoc());
	
	}

}
