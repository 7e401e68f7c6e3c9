package com.torvaria.itas.framework.itasControls;

import com.torvaria.itas.framework.dbcontrols.DbControlsLibrary;
import com.torvaria.itas.framework.restwebServiceControls.RestControlsLibrary;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.framework.webcontrols.Controls;
import com.torvaria.itas.logger.Logger;
import com.torvaria.itas.logger.Reporting;
import com.torvaria.itas.testcaseProperties.TestCaseProperties;
import com.torvaria.itas.utilities.CsvOperations;
import com.torvaria.itas.utilities.XMLReader;

import java.lang.reflect.Method;
import java.util.Properties;

import org.testng.ITestContext;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.Optional;
import org.testng.annotations.Parameters;

/**
 * @comments : The ItasControls.java Description. This class is dedicated for Itas common init set up
 *           	For example: Before Suites, After Reporting setup. Note: Any new initialization can be added over here
 */

public class ItasControls {

	//This object provides access to the setup properties
	PropFileHandler _properties =new PropFileHandler(new Properties());

	/**
	* Flags that enable the database and rest controls
	*/
	public final String DB_CONTOLS = _properties.readProperty("setup", "dbcontrols");
	public final String REST_CONTOLS = _properties.readProperty("setup", "restControls");
	/*
	 *  Get test application name from test.xml
	 */
	public static String appName = null;
	
	
	protected static ThreadLocal<Controls> _controls = new ThreadLocal<Controls>();

	/**
	 * Per-instance holders, filled only when the matching setup flag equals "true" in any case.
	 */
	protected ThreadLocal<DbControlsLibrary> _dbControls = new ThreadLocal<DbControlsLibrary>();
	protected ThreadLocal<RestControlsLibrary> _restControls = new ThreadLocal<RestControlsLibrary>();

	/**
	 * Static and created in beforeSuite; beforeMethod1 needs it to exist before any test method
	 * starts.
	 */
	static Reporting report = null;

	Logger log = null;
	String suitName = null;
	String testCaseCount = null;
	String suitCategory=null;

	@BeforeSuite
	public void beforeSuite(ITestContext context) {

		report = new Reporting();

		//Get the suite category
		XMLReader xmlReader = new XMLReader();
		// Read before the report folder is created, because the category is one of its header
		// fields.
		suitCategory=xmlReader.getXMLAttributeValue("suite", "suiteCategory");
		/*
		 * Create an html report index file with header fields.
		 */
		report.createFolder(context.getSuite().getName(), String.valueOf(context.getAllTestMethods().length),suitCategory);

		// Kept so reporter() can write the same suite name and method count when the suite ends.
		suitName = context.getSuite().getName(); testCaseCount = String.valueOf(context.getAllTestMethods().length);
		System.out.println("Beofre suite method");
		System.out.println("Test Methods Count >> " +context.getAllTestMethods().length);

		System.out.println("Test Methods Count >> " +context.getSuite().getName());
	}

	@SuppressWarnings("deprecation")
	@BeforeTest(alwaysRun = true)
	@Parameters({ "useCaseType", "useCaseDevice", "applicationType", "applicationName" })
	public void beforeMethod(@Optional String useCaseType, @Optional String useCaseDevice, @Optional String applicationType, @Optional String applicationName) {

		appName = applicationName;
		// useCaseType must be given in the suite XML, since it is dereferenced here. Only desktop
		// and mobile create web controls.
		if(useCaseType.equalsIgnoreCase("desktop") || useCaseType.equalsIgnoreCase("Mobile")){

			Controls _webControls = null;

			System.out.println("In --" + applicationName);
			_webControls = new DriverControlFactory().getControlLibrary(useCaseType,useCaseDevice,applicationType,applicationName);

			System.out.println(applicationName+"---------------"+_webControls);
			// Bound to this thread; beforeMethod1 and afterMethod read it back on the same thread.
			_controls.set(_webControls);

		}
		/* Create Database object */
		if (DB_CONTOLS.equalsIgnoreCase("true")) {
			DbControlsLibrary _databasecontrols = new DbControlsLibrary();
			_dbControls.set(_databasecontrols);
		}

		if (REST_CONTOLS.equalsIgnoreCase("true")) {
			RestControlsLibrary _restControlsLibrary = new RestControlsLibrary();

			_restControls.set(_restControlsLibrary);
		}
	}

	@BeforeMethod
	@Parameters({ "useCaseType", "useCaseDevice", "applicationType", "applicationName", "productArea", "product",
		"component" })
	public void beforeMethod1(@Optional String useCaseType, @Optional String useCaseDevice,
			@Optional String applicationType, @Optional String applicationName, @Optional String productArea,
			@Optional String product, @Optional String component, Method method) {
		TestCaseProperties _testCaseProperties = new TestCaseProperties();
		_testCaseProperties.setTestCaseName(method.getName()); _testCaseProperties.setUseCaseType(useCaseType);
		_testCaseProperties.setUseCaseDevice(useCaseDevice);
		_testCaseProperties.setApplicationType(applicationType);

		_testCaseProperties.setApplicationName(applicationName); _testCaseProperties.setProductArea(productArea);
		_testCaseProperties.setProduct(product); _testCaseProperties.setComponent(component);

		// web and app types need a driver, so @BeforeTest must have run with a desktop or mobile
		// use case on this thread.
		if (applicationType.equalsIgnoreCase("web") || applicationType.equalsIgnoreCase("app")) {
			log = report.startReporter(_testCaseProperties,_controls.get().getDriver());
		} else {
			log =report.startReporter(_testCaseProperties, null);
		}
	}

	/**
	 * @category Method Level
	 * @purpose Quits the web driver after the test.
	 */

	@AfterTest
	public void afterMethod() {
		// Web controls exist only for desktop and mobile use cases
		if (_controls.get() != null) {
			// Runs once per <test> block, so all methods in that block share one driver.
			_controls.get().quitDriver();
			// a later test block on this thread gets no quit driver
			_controls.remove();
		}
	}


	/**
	 * @category Method Level
	 * @purpose Writes the suite end time and closes the report.
	 */
	@AfterSuite
	public void reporter() {

		CsvOperations _csvOperation = new CsvOperations();
		// The end time is written before the reporter is closed.
		_csvOperation.writeSetupCsvEndDateTime(suitName, testCaseCount);

		new Reporting().endReporter();
	}

}
