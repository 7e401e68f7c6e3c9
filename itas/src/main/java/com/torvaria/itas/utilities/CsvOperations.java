/*
 * Writes test-run results as CSV rows and creates the files that hold them, each with a header
 * line. generateCsvFile and generateSetupCsvFile truncate a file and write a header line, built
 * once per instance by createSuiteMapping. Each record writer then opens the file in append mode
 * through getConnection, fills a fixed-size String array by column index, writes one record and
 * closes the file. The run id comes from the third slash-separated segment of the results location
 * that Reporting supplies. An IOException is printed, not thrown, so a failed write loses only
 * that row. A generate call after rows have been written wipes those rows.
 */
package com.torvaria.itas.utilities;

import com.csvreader.CsvWriter;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Record writers keep no state between calls. Only the two lazily built header arrays live on an
 * instance.
 */
public class CsvOperations {

	/**
	 * Column indexes of a step record. Each value must equal the position of the matching name in
	 * CsvHeaders, and every record array has 24 slots, one per index 0 to 23. Adding a column
	 * means changing the index, the header list and every array size together.
	 */
	static final int RUN_ID = 0;
	static final int PRODUCT_AREA = 1;
	static final int PRODUCT = 2;
	static final int COMPONENT = 3;
	static final int BUSINESS_WRKFLOW = 4;
	static final int PAGE_OBJECT = 5;
	static final int DESCRIPTION = 6;
	static final int LOG_TYPE = 7;
	static final int EXE_DATE = 8;
	static final int EXE_TIME = 9;
	static final int REMARKS = 10;
	static final int ADD_DETAILS = 11;
	static final int FAILURE_ID = 12;
	static final int MODULE_NAME = 13;
	static final int APP_NAME = 14;
	static final int FAILURE_TYPE = 15;
	static final int FAILUREREASON = 16;
	static final int ANALYSISDETAILS = 17;
	static final int MANUAL_TC_ID = 18;
	static final int USECASETYPE = 19;
	static final int USECASEDEVICE = 20;
	static final int APP_TYPE = 21;
	static final int CUSTOM_REPORT = 22;
	static final int PAGE_LOAD_TIMEOUT = 23;

	
	/**
	 * Writes one step row that carries a page-load timeout. Remarks, failure and analysis columns
	 * are left null.
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, String pageLoadTimeout){
		
		try {
			
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			Date date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			// Splitting on "/" takes the third segment as the run id. For "/results/run42/log.csv"
			// the parts are "", "results", "run42" and "log.csv", so the id is "run42". A path
			// with fewer than three segments throws ArrayIndexOutOfBoundsException, which the
			// IOException handler does not catch.
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			// Any slot not assigned below stays null in the record.
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			// This overload and the three-argument writeCsv put an empty string in the
			// custom-report column. The screenshot overloads put a single space there, and the
			// boolean overloads put TRUE or leave it null.
			testInput[CUSTOM_REPORT] = "";
			testInput[PAGE_LOAD_TIMEOUT] = pageLoadTimeout;
			// Each call writes, flushes and closes its own writer, so every row is on disk before
			// the method returns and no handle is kept open between rows.
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	

	/**
	 * Same as the four-argument form, but it also records a screenshot file name.
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, 
			String screenShotFileName, String pageLoadTimeout){
		
		try {
			
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			Date date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			// The screenshot name fills both the remarks and the additional-details columns.
			testInput[REMARKS] = screenShotFileName;
			testInput[ADD_DETAILS] = screenShotFileName;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			testInput[CUSTOM_REPORT] = "";
			testInput[PAGE_LOAD_TIMEOUT] = pageLoadTimeout;
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Writes a plain step row with no screenshot, failure id or timeout.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription) {
		
		try {
			
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			Date date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			testInput[CUSTOM_REPORT] = "";
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Appends one row to the setup CSV that Reporting locates, with build, application, release
	 * and environment values read from the "setup" properties. The start time is the moment of
	 * this call.
	 */
	public void writeSetupCsv(String suiteName, String testCaseCount) {
		
		try {
			String resultLoc;
			String runId;
			PropFileHandler _propertFileHandler = new PropFileHandler();
			// The run id is taken from the execution results location, not the setup location, so
			// the setup row carries the same id as the step rows.
			runId = (new Reporting().getExecutionResultsLoc().split("/"))[2];
			resultLoc = new Reporting().getSetupCsvLoc();
			CsvWriter csvOutput = getConnection(resultLoc);
			// Eight slots, one for each SETUP_ index 0 to 7. Values land in header order because
			// the constants follow the order of SetupCsvHeaders.
			String[] testInput = new String[8];
			testInput[SETUP_RUNID] = runId;
			testInput[SETUP_BUILDNO] = _propertFileHandler.readProperty("setup","buildNumber");
			testInput[SETUP_APPNAME] = _propertFileHandler.readProperty("setup","applicationName");
			testInput[SETUP_RELEASEID] = _propertFileHandler.readProperty("setup","releaseId");
			testInput[SETUP_EXE_START_TIME] = getCurrentTime();
			testInput[SETUP_EXECUTIONENVIRONMENT] = _propertFileHandler.readProperty("setup","executionEnvironment");
			testInput[SETUP_TESTCASES_COUNT] = testCaseCount;
			testInput[SETUP_SUITENAME] = suiteName;
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Step row with a screenshot name and a failure id.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, String screenShotFileName, String failureId) {
		try {
			DateFormat dateFormat;
			Date date;
			String timeStamp;
			// Builds the time inline with the same HH:mm:ss pattern that getCurrentTime uses.
			timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			testInput[REMARKS] = screenShotFileName;
			testInput[ADD_DETAILS] = screenShotFileName;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[FAILURE_ID] =failureId;
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			// A single space, not an empty string, goes in the custom-report column here.
			testInput[CUSTOM_REPORT] = " ";			
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Step row with a screenshot name but no failure id.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType, String stepDescription, String screenShotFileName) {
		try {

			
			String timeStamp;
			DateFormat dateFormat;
			Date date;
			timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */

			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = logType;
			testInput[DESCRIPTION] = stepDescription;
			testInput[REMARKS] = screenShotFileName;
			testInput[ADD_DETAILS] = screenShotFileName;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			testInput[CUSTOM_REPORT] = " ";
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Step row for custom reports. The status goes into the log-type column. Application name,
	 * use-case device, application type and timeout are not set.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String status, String stepDescription, boolean customReport) {
		try {
			DateFormat dateFormat;
			Date date;
			String timeStamp;

			// Only the two boolean overloads replace a null description with an empty string. The
			// other writers pass it through as given.
			if(stepDescription == null) {
				stepDescription = "";
			}
			
			timeStamp =getCurrentTime();
			dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = status;
			testInput[DESCRIPTION] = stepDescription;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			
			// When customReport is false, the column stays null rather than holding FALSE.
			if(customReport){
				testInput[CUSTOM_REPORT] = "TRUE";
			}
			
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Custom-report row that also carries a screenshot name and a failure id. It leaves the same
	 * columns unset as the four-argument boolean overload.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String status, String stepDescription, String screenShotFileName, String failureId, boolean customReport) {
		try {
			DateFormat dateFormat;
			Date date;
			String timeStamp;

			if(stepDescription == null) {
				stepDescription = "";
			}
			
			timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			date = new Date();
			String resultLoc = new Reporting().getExecutionResultsLoc();
			String runId = (resultLoc.split("/"))[2];

			/* Writing to Csv */
			CsvWriter csvOutput = getConnection(resultLoc);
			String[] testInput = new String[24];
			testInput[RUN_ID] = runId;
			testInput[PRODUCT_AREA] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT] = testCasePropertiesMap.getComponent();
			testInput[BUSINESS_WRKFLOW] = testCasePropertiesMap.getTestCaseName();
			testInput[LOG_TYPE] = status;
			testInput[DESCRIPTION] = stepDescription;
			testInput[REMARKS] = screenShotFileName;
			testInput[ADD_DETAILS] = screenShotFileName;
			testInput[PAGE_OBJECT] = testCasePropertiesMap.getPageObjectName();
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			// The failure id goes into column 12, between additional details and module name.
			testInput[FAILURE_ID] = failureId;
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			
			if(customReport){
				testInput[CUSTOM_REPORT] = "TRUE";
			}
			
			csvOutput.writeRecord(testInput);
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * Column indexes of a setup record, matching the positions in SetupCsvHeaders. Note that build
	 * number is index 2 and release id is index 1, the same order as the header list.
	 */
	static final int SETUP_RUNID = 0;
	static final int SETUP_RELEASEID = 1;
	static final int SETUP_BUILDNO = 2;
	static final int SETUP_APPNAME = 3;
	static final int SETUP_EXE_START_TIME = 4;
	static final int SETUP_TESTCASES_COUNT = 5;
	static final int SETUP_SUITENAME = 6;
	static final int SETUP_EXECUTIONENVIRONMENT = 7;
	
	
	/* Generating CSV file */
		
	private String [] ColHeaderMap;
	/**
	 * Both header arrays stay null until createSuiteMapping runs, and that null is the only sign
	 * they have not been built yet.
	 */
	private String [] SetupCsvHeaderMap;
	
	/**
	 * Synchronized, so two threads sharing an instance cannot both see a null header array and
	 * fill the header lists twice.
	 */
	public synchronized void generateCsvFile(String fileLoc) {
		// The writer is opened without append, so an existing file at this location is
		// truncated and restarted with only the header line. It is closed also when a write fails.
		try (FileWriter writer = new FileWriter(fileLoc)) {
			createSuiteMapping();
			String Col_Headers="";
			
			// Each name is written with a comma in front, and substring(1) then drops the first
			// comma. For headers A and B the string goes from ",A" to ",A,B" and comes out as
			// "A,B". The header line is written directly, not through CsvWriter, so the names are
			// not quoted.
			for (String header : ColHeaderMap) {
				Col_Headers = Col_Headers + "," + header;
			}
			
			System.out.println("col heading value  " + Col_Headers);
			// The string is never empty here, because createSuiteMapping always fills the array
			// before this point.
			writer.append(Col_Headers.substring(1));
			writer.append('\n');
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same steps as generateCsvFile, but it uses the eight setup column names.
	 */
	public synchronized void generateSetupCsvFile(String fileLoc) {
		try (FileWriter writer = new FileWriter(fileLoc)) {
			createSuiteMapping();
			String Col_Headers="";
			
			for (String header : SetupCsvHeaderMap) {
				Col_Headers = Col_Headers + "," + header;
			}
			
			System.out.println("col heading value  " + Col_Headers);
			writer.append(Col_Headers.substring(1));
			writer.append('\n');
			writer.flush();
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Working lists used only to build the header arrays. Filling happens once, because it is
	 * guarded by the array null checks.
	 */
	private List<String> CsvHeaders = new ArrayList<String>();
	private List<String> SetupCsvHeaders = new ArrayList<String>();

	public CsvOperations() {
				
	}
	
	/**
	 * Opens the file in append mode, so each call adds records after the header line written by
	 * generateCsvFile. Throws IOException when the file cannot be opened; the writers catch it.
	 */
	public CsvWriter getConnection(String fileName) throws IOException {
		return new CsvWriter(new FileWriter(new File(fileName), true), ',');
	}
	
	/**
	 * Appends one setup row with sample values. It does not write a header first, so the row goes
	 * onto whatever file is at the setup location, or into a new file with no header.
	 */
	public static void main(String args[]){
		CsvOperations CsvOperation = new CsvOperations();
		CsvOperation.writeSetupCsv("test", "34");
	}
	
		/**
		 * Fills each header array at most once per instance. Both generate methods call it, so the
		 * second call finds both arrays built and adds nothing. Without the null checks the lists
		 * would grow duplicate names.
		 */
		private void createSuiteMapping() {
		
		if(ColHeaderMap == null){
			CsvHeaders.add("RunId");
			CsvHeaders.add("ProductArea");
			CsvHeaders.add("Product");
			CsvHeaders.add("Component");
			CsvHeaders.add("BusinessWorkflow");
			CsvHeaders.add("PageObject");
			CsvHeaders.add("Description");
			CsvHeaders.add("LogType");
			CsvHeaders.add("ExecutionDate");
			CsvHeaders.add("ExecutionTime");
			CsvHeaders.add("Remarks");
			CsvHeaders.add("AdditionalDetails");
			CsvHeaders.add("FailureId");
			CsvHeaders.add("ModuleName");
			CsvHeaders.add("ApplicationName");
			CsvHeaders.add("FailureType");
			CsvHeaders.add("ReasonForFailure");
			CsvHeaders.add("AnalysisDetails");
			CsvHeaders.add("ManualTestCaseId");
			CsvHeaders.add("UseCaseType");
			CsvHeaders.add("UseCaseDevice");
			CsvHeaders.add("ApplicationType");
			CsvHeaders.add("CustomReportType");
			CsvHeaders.add("PageLoadTimeout");			
			ColHeaderMap = CsvHeaders.toArray(new String[0]);
		}
		if(SetupCsvHeaderMap == null){
			SetupCsvHeaders.add("RunId");
			SetupCsvHeaders.add("ReleaseId");
			SetupCsvHeaders.add("BuildNo");
			SetupCsvHeaders.add("AppName");
			SetupCsvHeaders.add("ExecutionStartTime");
			SetupCsvHeaders.add("TestCaseCount");
			SetupCsvHeaders.add("SuiteName");
			SetupCsvHeaders.add("ExecutionEnvironment");
			SetupCsvHeaderMap = SetupCsvHeaders.toArray(new String[0]);
		}
	}
	
	/**
	 * Returns the date as a four-digit year, month and day joined by slashes, the same form the
	 * writers put in the execution-date column.
	 */
	public String getCurrentDate() {
		DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
		Date date = new Date();
		return dateFormat.format(date);
	}

	/**
	 * Returns 24-hour time, so 3:07:09 in the afternoon becomes "15:07:09". A new SimpleDateFormat
	 * is made on each call, so no formatter instance is shared between threads.
	 */
	public String getCurrentTime() {
		return new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
	}
	
}
