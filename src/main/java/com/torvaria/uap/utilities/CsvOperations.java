/*
 * Writes test-run reporting data to three CSV files: a per-step results log, a per-run setup
 * summary and a locator-timing log. The generate methods create or overwrite a file with one
 * comma-joined header line built by createSuiteMapping. The write methods then append one row per
 * call through getConnection, so a file's header has to be written before its rows for the columns
 * to line up. Each row is a String array indexed by the int constants, whose order matches the
 * header lists, and slots a writer does not set stay null. File locations come from Reporting, and
 * the run id is the third '/'-separated segment of that path.
 */
package com.torvaria.uap.utilities;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import com.csvreader.CsvWriter;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Writers and readers here are closed by explicit close() calls inside the try blocks rather than
 * by try-with-resources, which is what the resource warning would flag.
 */
@SuppressWarnings("resource")
public class CsvOperations {

	/**
	 * Column positions in a results-log row. Each value must equal that column's position in the
	 * ColHeaderMap list built by createSuiteMapping, and result rows are sized 24 to cover indices
	 * 0 to 23.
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
	static final int CUSTOM_REPORT= 22;
	static final int PAGE_LOAD_TIMEOUT= 23;

	/**
	 * Results-log header names. The field stays null until createSuiteMapping first runs on this
	 * instance and is then reused by generateCsvFile.
	 */
	private String ColHeaderMap[] = null;

	/**
	 * Column positions in the setup CSV row, matching the SetupCsvHeaders order. Setup rows are
	 * sized 13 for indices 0 to 12.
	 */
	static final int SETUP_RUNID = 0;
	static final int SETUP_RELEASEID = 1;
	static final int SETUP_BUILDNO = 2;
	static final int SETUP_APPNAME = 3;
	static final int SETUP_EXE_START_DATE = 4;
	static final int SETUP_EXE_START_TIME = 5;
	static final int SETUP_TESTCASES_COUNT = 6;
	static final int SETUP_SUITENAME = 7;
	static final int SETUP_EXECUTIONENVIRONMENT = 8;
	static final int SETUP_EXE_END_DATE = 9;
	static final int SETUP_EXE_END_TIME = 10;
	static final int SETUP_Client_Name = 11;
	static final int SETUP_SUITCATEGORY = 12;

	/**
	 * Setup CSV header names, filled lazily by createSuiteMapping and read by
	 * generateSetupCsvFile.
	 */
	private String SetupCsvHeaderMap[] = null;

	/**
	 * Column positions in the locator-timing row, matching timeLocatorHeader, with rows sized 7.
	 */
	static final int RUNID_LOCATORRIME = 0;
	static final int PRODUCTAREA_LOCATORTIME = 1;
	static final int PRODUCT_LOCATORTIME = 2;
	static final int COMPONENT_LOCATORTIME = 3;
	static final int PAGEOBJECT_LOCATORTIME = 4;
	static final int CONTROLNAME_LOCATORTIME = 5;
	static final int LOCATORTIME = 6;

	/**
	 * Locator-timing header names, filled lazily by createSuiteMapping and read by
	 * generateLocatorTimeCsvFile.
	 */
	private String timeLocatorHeaderMap[] = null;


	/**
	 * Appends one results row like the three-argument writeCsv and also fills the
	 * PAGE_LOAD_TIMEOUT column. Because the file is opened in append mode, each call adds a line
	 * and never replaces one.
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription,
			 String pageLoadTimeout) {
		CsvWriter csvOutput = null;

		try {
			String timeStamp = getCurrentTime();
			// Results rows carry the date with slashes (for example 2024/03/05), while the setup
			// CSV uses getCurrentDate, which uses dashes. Readers of the two files must expect
			// different date formats.
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			// The run id is the third path segment. For "results/web/R42/log.csv" the split gives
			// ["results","web","R42","log.csv"], so runId is "R42". A path with a leading slash
			// shifts this, because "/a/b/c" splits to ["","a","b","c"] and yields "b". Fewer than
			// three segments throw ArrayIndexOutOfBoundsException, which the IOException catch
			// below does not handle.
			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			// The array length 24 matches the 24 results headers, so every row has the same column
			// count as the header line.
			String testInput[] = new String[24];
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
			// This overload writes an empty CUSTOM_REPORT cell. The customReport overloads write
			// "TRUE" or leave the slot null.
			testInput[CUSTOM_REPORT] = "";
			testInput[PAGE_LOAD_TIMEOUT] = pageLoadTimeout;
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			csvOutput.writeRecord(testInput);

			// Flushing before close makes sure the buffered record reaches the file before the
			// underlying FileWriter is released.
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			// Only IOException is caught and printed, so the row is silently skipped on I/O
			// failure. Runtime exceptions, such as a null testCasePropertiesMap, reach the caller.
			e.printStackTrace();
		}

	}
	
	/**
	 * Same as the other writeCsvPageLoadTime, and additionally records the screenshot file name in
	 * both the REMARKS and ADD_DETAILS columns.
	 */
	public void writeCsvPageLoadTime(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription,
			 String screenShotFileName, String pageLoadTimeout) {
		CsvWriter csvOutput = null;

		try {
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[CUSTOM_REPORT] = "";
			testInput[PAGE_LOAD_TIMEOUT] = pageLoadTimeout;
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}
	
	/**
	 * Appends a basic results row for a step, with no screenshot, failure or page-load data. Those
	 * cells stay null.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription) {
		CsvWriter csvOutput = null;

		try {
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}
	
	/**
	 * Appends this run's summary row to the setup CSV. The run id is taken from the
	 * execution-results path, not the setup path, so both locations must belong to the same run
	 * for writeSetupCsvEndDateTime to find the row later. Build number, application name, release
	 * id and environment are read from the "setup" properties through PropFileHandler.
	 */
	public void writeSetupCsv(String suiteName, String testCaseCount,String suitCategory) {
		CsvWriter csvOutput = null;

		try {
			PropFileHandler _propertFileHandler = new PropFileHandler();
			Reporting _rep = new Reporting();
			String resultLocPart[] = _rep.getExecutionResultsLoc().split("/");
			String runId = resultLocPart[2];

			String resultLoc = _rep.getSetupCsvLoc();
			csvOutput = getConnection(resultLoc);
			// The array has 13 slots, one for each setup header in SetupCsvHeaders.
			String testInput[] = new String[13];

			testInput[SETUP_RUNID] = runId;
			testInput[SETUP_BUILDNO] = _propertFileHandler.readProperty("setup", "buildNumber");
			testInput[SETUP_APPNAME] = _propertFileHandler.readProperty("setup", "applicationName");
			testInput[SETUP_RELEASEID] = _propertFileHandler.readProperty("setup", "releaseId");
			// Start and end date/time are set to the same moment here. writeSetupCsvEndDateTime
			// later overwrites the end pair on this row.
			testInput[SETUP_EXE_START_DATE] = getCurrentDate();
			testInput[SETUP_EXE_START_TIME] = getCurrentTime();
			testInput[SETUP_TESTCASES_COUNT] = testCaseCount;
			testInput[SETUP_EXECUTIONENVIRONMENT] = _propertFileHandler.readProperty("setup",
					"executionEnvironment");
			testInput[SETUP_SUITENAME] = suiteName;
			testInput[SETUP_EXE_END_DATE] = getCurrentDate();
			testInput[SETUP_EXE_END_TIME] = getCurrentTime();
			// The client name column is filled with a fixed value, not a property.
			testInput[SETUP_Client_Name] = "ExampleClient";
			testInput[SETUP_SUITCATEGORY] = suitCategory;
			
			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}
	
	/**
	 * Reads the whole setup CSV with opencsv and sets the end date and time on every row whose
	 * trimmed RunId cell equals the current run id. It then rewrites the entire file from those
	 * rows. The header row passes through unchanged unless the run id is literally "RunId".
	 */
	public void writeSetupCsvEndDateTime(String suiteName, String testCaseCount) {
		try {
			PropFileHandler _propertFileHandler = new PropFileHandler();
			Reporting _rep = new Reporting();
			String resultLocPart[] = _rep.getExecutionResultsLoc().split("/");
			String runId = resultLocPart[2];

			String resultLoc = _rep.getSetupCsvLoc();
			// An append-mode javacsv writer is opened on the same file before reading and is only
			// flushed and closed after the rewrite below. Nothing is written through it in
			// between.
			CsvWriter csvOutput = getConnection(resultLoc);

			 CSVReader csvReader = new CSVReader(new FileReader(resultLoc));
			 
			 String[] row = null;
			   // readAll loads every row into memory, so the file size bounds memory use. The rows
			   // are edited in place, so allRows already holds the updated values when it is
			   // written back.
			   List<String[]> allRows = csvReader.readAll();
			   Iterator itr = allRows.iterator();
			   // set the end date and time on the row of the current run
			   while (itr.hasNext()) {
			    row = (String []) itr.next();
			    
			// Indexing row[0] assumes each parsed row has at least one cell. Matching rows also
			// need at least 11 cells for the end-date and end-time slots.
			if (row[SETUP_RUNID].trim().equals(runId)) {
				
				row[SETUP_EXE_END_DATE] = getCurrentDate();
				row[SETUP_EXE_END_TIME] = getCurrentTime();
			}
			   }
			   
			   // The reader is closed before the FileWriter below truncates the same path, so
			   // reading finishes before the file is emptied.
			   csvReader.close();
			   // write the data back to the file.
			   CSVWriter writer = new CSVWriter(new FileWriter(resultLoc));
			   // The opencsv CSVWriter with default settings quotes every field, so rewritten rows
			   // can differ in quoting from rows first appended by javacsv.
			   writer.writeAll(allRows);
			   writer.flush();
			   writer.close();
			
		
			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Appends a results row for a step with a screenshot and a failure id. The time string is
	 * built inline in the same HH:mm:ss format getCurrentTime returns.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription,
			 String screenShotFileName, String failureId) {
		CsvWriter csvOutput = null;

		try {
			String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[FAILURE_ID] = failureId;
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			// A single space, not an empty string, is written to CUSTOM_REPORT in the failure and
			// screenshot overloads.
			testInput[CUSTOM_REPORT] = " ";
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();

			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Extends the failure-id overload with FAILURE_TYPE and FAILUREREASON. All other columns are
	 * filled the same way.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription,
			String screenShotFileName, String failureId,String failureType, String failureReason) {
		CsvWriter csvOutput = null;

		try {
			String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[FAILURE_ID] = failureId;
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[APP_NAME] = testCasePropertiesMap.getApplicationName();
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[USECASEDEVICE] = testCasePropertiesMap.getUseCaseDevice();
			testInput[APP_TYPE] = testCasePropertiesMap.getApplicationType();
			testInput[CUSTOM_REPORT] = " ";
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			testInput[FAILURE_TYPE] = failureType;
			testInput[FAILUREREASON] = failureReason;

			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Appends a results row that records the screenshot file name in REMARKS and ADD_DETAILS, with
	 * no failure id.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String logType,String stepDescription,
			String screenShotFileName) {

		CsvWriter csvOutput = null;

		try {
			String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();

			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	/**
	 * Appends one row to the locator-timing CSV with the element name and the time value passed in
	 * as a string. The run id comes from the third segment of the locator-timing path itself.
	 */
	public void writeCsv_timeLocator(TestCaseProperties testCasePropertiesMap, String jsonLocatorTime,String elementName) {
		CsvWriter csvOutput = null;

		try {
			Reporting _rep = new Reporting();
			String resultLoc = _rep.getLocatorTimeLocation();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			// The array has 7 slots matching the seven timeLocatorHeader names. Assignment order
			// does not matter because each value goes to its index constant.
			String testInput[] = new String[7];

			testInput[PRODUCTAREA_LOCATORTIME] = testCasePropertiesMap.getProductArea();
			testInput[PRODUCT_LOCATORTIME] = testCasePropertiesMap.getProduct();
			testInput[COMPONENT_LOCATORTIME] = testCasePropertiesMap.getComponent();
			testInput[PAGEOBJECT_LOCATORTIME] = testCasePropertiesMap.getPageObjectName();
			testInput[CONTROLNAME_LOCATORTIME] = elementName;
			testInput[RUNID_LOCATORRIME] = runId;
			testInput[LOCATORTIME] = jsonLocatorTime;

			csvOutput.writeRecord(testInput);

			csvOutput.flush();
			csvOutput.close();

		} catch (IOException e) {

			e.printStackTrace();
		}

	}
	
	/**
	 * Writes a results row whose status goes in the LOG_TYPE column. This overload fills neither
	 * APP_NAME, USECASEDEVICE nor APP_TYPE, so those cells stay null.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String status,String stepDescription, boolean customReport) {
		CsvWriter csvOutput = null;

		try {
			// A null description is replaced by an empty string before it is stored in the row.
			if (stepDescription==null) {
				stepDescription="";
			}
			String timeStamp = getCurrentTime();
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			// CUSTOM_REPORT gets "TRUE" only when customReport is true. Otherwise the slot keeps
			// its null.
			if (customReport==true)
			{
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
	 * Combines the customReport behaviour with screenshot and failure-id columns. As in the
	 * four-argument customReport overload, the application and device columns are left unset.
	 */
	public void writeCsv(TestCaseProperties testCasePropertiesMap, String status,String stepDescription,
			String screenShotFileName, String failureId, boolean customReport) {

		CsvWriter csvOutput = null;

		try {
			if (stepDescription==null) {
				stepDescription="";
			}
			String timeStamp = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date date = new java.util.Date();

			Reporting _rep = new Reporting();
			String resultLoc = _rep.getExecutionResultsLoc();

			String resultLocPart[] = resultLoc.split("/");
			String runId = resultLocPart[2];

			csvOutput = getConnection(resultLoc);

			String testInput[] = new String[24];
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
			testInput[FAILURE_ID] = failureId;
			testInput[EXE_DATE] = dateFormat.format(date);
			testInput[EXE_TIME] = timeStamp;
			testInput[USECASETYPE] = testCasePropertiesMap.getUseCaseType();
			testInput[MANUAL_TC_ID] = testCasePropertiesMap.getManualTestCaseID();
			if (customReport==true)
			{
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
	 * Creates or truncates the results file and writes only the header line. FileWriter here is
	 * not in append mode, so any existing rows at fileLoc are lost. It is synchronized on this
	 * instance, so two calls on the same object cannot interleave.
	 */
	public synchronized void generateCsvFile(String fileLoc) {

		try {

			FileWriter writer = new FileWriter(fileLoc);

			// Header arrays are built on first use, so this call must come before ColHeaderMap is
			// iterated, which would otherwise throw NullPointerException.
			this.createSuiteMapping();

			String Col_Headers = "";

			// Each header is prefixed with a comma and the leading comma is dropped later. For
			// ["RunId","ProductArea"] the loop builds ",RunId,ProductArea", and substring(1) gives
			// "RunId,ProductArea". Names are joined without quoting.
			for (String header : ColHeaderMap) {

				Col_Headers += "," + header;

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
	 * Creates or truncates the locator-timing file with its seven-column header, using the same
	 * join-and-strip steps as generateCsvFile.
	 */
	public synchronized void generateLocatorTimeCsvFile(String fileLoc) {

		try {

			FileWriter writer = new FileWriter(fileLoc);

			this.createSuiteMapping();

			String Col_Headers = "";

			for (String header : timeLocatorHeaderMap) {

				Col_Headers += "," + header;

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
	 * Deletes any existing setup file, then writes a fresh header line. Unlike appending, this
	 * discards setup rows from earlier runs at the same path.
	 */
	public synchronized void generateSetupCsvFile(String fileLoc) {

		try {

			try {
				Files.deleteIfExists(Paths.get(fileLoc));
				FileWriter writer = new FileWriter(fileLoc);

				this.createSuiteMapping();

				String Col_Headers = "";

				for (String header : SetupCsvHeaderMap) {

					Col_Headers += "," + header;

				}

				System.out.println("col heading value  " + Col_Headers);

				writer.append(Col_Headers.substring(1));
				writer.append('\n');
				writer.flush();
				writer.close();

			} catch (NoSuchFileException e) {
				FileWriter writer = new FileWriter(fileLoc);

				this.createSuiteMapping();

				String Col_Headers = "";

				for (String header : SetupCsvHeaderMap) {

					Col_Headers += "," + header;

				}

				System.out.println("col heading value  " + Col_Headers);

				writer.append(Col_Headers.substring(1));
				writer.append('\n');
				writer.flush();
				writer.close();
			} catch (DirectoryNotEmptyException e) {
				System.out.println("Directory is not empty.");
			} catch (IOException e) {
				System.out.println("Invalid permissions.");
			}

		} catch (IOException e) {

			e.printStackTrace();

		}
	}

	/**
	 * Opens the file in append mode, so each record lands after the existing header and rows.
	 * Throws IOException if the file cannot be opened; the writers catch it and print it.
	 */
	public CsvWriter getConnection(String fileName) throws IOException {
		return new CsvWriter(new FileWriter(new File(fileName), true), ',');
	}

	/**
	 * Makes a run folder, then appends one setup row with suite "test", count "34" and an empty
	 * category to its setup CSV.
	 */
	public static void main(String args[]) {

		new Reporting().createFolder("CsvOperations", "0", "", "");
		CsvOperations c = new CsvOperations();

		c.writeSetupCsv("test", "34","");
	}

	/**
	 * Fills each header list and snapshots it into its array, once per instance. The null checks
	 * stop repeated generate calls from appending duplicate names to the lists. All three arrays
	 * are built together, whichever generate method calls first. The order of the add calls
	 * defines the column order and must stay in step with the index constants, so inserting a name
	 * shifts every later column.
	 */
	private void createSuiteMapping() {

		if (ColHeaderMap == null) {

			this.CsvHeaders.add("RunId");
			this.CsvHeaders.add("ProductArea");
			this.CsvHeaders.add("Product");
			this.CsvHeaders.add("Component");
			this.CsvHeaders.add("BusinessWorkflow");
			this.CsvHeaders.add("PageObject");
			this.CsvHeaders.add("Description");
			this.CsvHeaders.add("LogType");
			this.CsvHeaders.add("ExecutionDate");
			this.CsvHeaders.add("ExecutionTime");
			this.CsvHeaders.add("Remarks");
			this.CsvHeaders.add("AdditionalDetails");
			this.CsvHeaders.add("FailureId");
			this.CsvHeaders.add("ModuleName");
			this.CsvHeaders.add("ApplicationName");
			this.CsvHeaders.add("FailureType");
			this.CsvHeaders.add("ReasonForFailure");
			this.CsvHeaders.add("AnalysisDetails");
			this.CsvHeaders.add("ManualTestCaseId");
			this.CsvHeaders.add("UseCaseType");
			this.CsvHeaders.add("UseCaseDevice");
			this.CsvHeaders.add("ApplicationType");
			this.CsvHeaders.add("CustomReportType");
			// PageLoadTimeout is the 24th name, so it sits at index 23 and matches
			// PAGE_LOAD_TIMEOUT and the 24-slot rows.
			this.CsvHeaders.add("PageLoadTimeout");
			ColHeaderMap = CsvHeaders.toArray(new String[0]);

		}

		if (SetupCsvHeaderMap == null) {

			this.SetupCsvHeaders.add("RunId");
			this.SetupCsvHeaders.add("ReleaseId");
			this.SetupCsvHeaders.add("BuildNo");
			this.SetupCsvHeaders.add("AppName");
			this.SetupCsvHeaders.add("ExecutionStartDate");
			this.SetupCsvHeaders.add("ExecutionStartTime");
			this.SetupCsvHeaders.add("TestCaseCount");
			this.SetupCsvHeaders.add("SuiteName");
			this.SetupCsvHeaders.add("ExecutionEnvironment");
			this.SetupCsvHeaders.add("ExecutionEndDate");
			this.SetupCsvHeaders.add("ExecutionEndTime");
			this.SetupCsvHeaders.add("ClientName");
			this.SetupCsvHeaders.add("SuiteCategory");
			SetupCsvHeaderMap = SetupCsvHeaders.toArray(new String[0]);

		}

		if (timeLocatorHeaderMap == null) {

			this.timeLocatorHeader.add("RunId");
			this.timeLocatorHeader.add("ProductArea");
			this.timeLocatorHeader.add("Product");
			this.timeLocatorHeader.add("Component");
			this.timeLocatorHeader.add("PageObject");
			this.timeLocatorHeader.add("Control");
			this.timeLocatorHeader.add("TimeTakenByLocatorJson");

			timeLocatorHeaderMap = timeLocatorHeader.toArray(new String[0]);

		}

	}

	/**
	 * Returns the local date as yyyy-MM-dd, for example 2024-03-05, used in the setup CSV.
	 */
	public String getCurrentDate() {
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		java.util.Date date = new java.util.Date();

		return dateFormat.format(date);

	}

	/**
	 * Returns the local time in 24-hour HH:mm:ss form, for example 14:05:09. A new formatter is
	 * built each call, so no SimpleDateFormat is shared between threads.
	 */
	public String getCurrentTime() {

		return new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
	}

	/**
	 * Working lists for createSuiteMapping. Field initializers run at construction whatever their
	 * position in the class, so these lists exist before any generate method runs.
	 */
	private List<String> CsvHeaders = new ArrayList<String>();

	private List<String> SetupCsvHeaders = new ArrayList<String>();

	private List<String> timeLocatorHeader = new ArrayList<String>();
}
