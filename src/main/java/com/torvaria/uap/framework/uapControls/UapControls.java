/*
 * TestNG base class that sets up and tears down what each run needs. At suite start it creates the
 * report folder. Before each test block it builds driver controls for desktop or mobile cases and,
 * when the setup properties enable them, database and REST libraries, each held per thread. Before
 * each test method it starts a reporter, passing the driver for web or app cases, and after each
 * test block it quits that driver. At suite end it records the end time, copies the report to the
 * result folder, launches an external dump utility and ends reporting.
 */
package com.torvaria.uap.framework.uapControls;

import com.torvaria.uap.framework.dbcontrols.DbControlsLibrary;
import com.torvaria.uap.framework.restwebServiceControls.RestControlsLibrary;
import com.torvaria.uap.framework.utilities.CopyFolderToDestination;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.framework.webcontrols.Controls;
import com.torvaria.uap.logger.Logger;
import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;
import com.torvaria.uap.utilities.CsvOperations;
import com.torvaria.uap.utilities.XMLReader;

import java.io.File;
import java.io.IOException;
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

public class UapControls {
	
	PropFileHandler _properties = new PropFileHandler(new Properties());
	
	/**
	 * Only the value true, in any letter case, enables the database and REST libraries in
	 * beforeMethod.
	 */
	public final String DB_CONTOLS = _properties.readProperty("setup", "dbcontrols");
	public final String REST_CONTOLS = _properties.readProperty("setup", "restControls");
	/**
	 * Static, so every thread and instance shares it, and the last test block to start decides its
	 * value.
	 */
	public static String appName = null;
	
	/**
	 * A static ThreadLocal, so each thread sees only the controls it set itself, across all
	 * instances of this class.
	 */
	protected static ThreadLocal<Controls> _controls = new ThreadLocal<Controls>();
	
	protected ThreadLocal<DbControlsLibrary> _dbControls = new ThreadLocal<DbControlsLibrary>();
	
	protected ThreadLocal<RestControlsLibrary> _restControls = new ThreadLocal<RestControlsLibrary>();
	
	static Reporting report = new Reporting();
	
	Logger log = null;
	String suitName = null;
	String testCaseCount = null;
	String suitCategory = null;

	public final String captureScreenShotAtEveryStep = _properties.readProperty("setup", "captureScreenShotAtEveryStep");
	
	@BeforeSuite
	public void beforeSuite(ITestContext context) {
		XMLReader xmlReader = new XMLReader();
		suitCategory = xmlReader.getXMLAttributeValue("suite", "suiteCategory");
		// The folder is created before any reporter starts in beforeMethod1.
		report.createFolder(context.getSuite().getName(),String.valueOf(context.getAllTestMethods().length), suitCategory, captureScreenShotAtEveryStep);
		suitName = context.getSuite().getName();
		// Kept for reporter, which writes them to the setup CSV at suite end.
		testCaseCount = String.valueOf(context.getAllTestMethods().length);
		System.out.println("Beofre suite method");
		System.out.println("Test Methods Count >> "+context.getAllTestMethods().length );
		System.out.println("Test Methods Count >> "+context.getSuite().getName());
	}

@BeforeTest(alwaysRun=true)
@Parameters({"useCaseType","useCaseDevice","applicationType","applicationName"})
	public void beforeMethod(@Optional String useCaseType, @Optional String useCaseDevice, @Optional String applicationType, @Optional String applicationName) {

		appName = applicationName;
		
		// Other use-case types get no driver controls, so _controls stays empty on this thread.
		if(useCaseType.equalsIgnoreCase("desktop") || useCaseType.equalsIgnoreCase("Mobile") ) {
			Controls	_webControls = null;
			
			System.out.println("In --"+applicationName);
			_webControls = new DriverControlFactory().getControlLibrary(useCaseType,useCaseDevice, applicationType, applicationName);
			
			System.out.println(applicationName+"---------------"+_webControls);
			
			_controls.set(_webControls);
		}
		
		
		if(DB_CONTOLS.equalsIgnoreCase("true")) {
		DbControlsLibrary _databasecontrols = new DbControlsLibrary();
		_dbControls.set(_databasecontrols);
		}
		
		if(REST_CONTOLS.equalsIgnoreCase("true")) {
		RestControlsLibrary _restControlsLibrary = new RestControlsLibrary();
		_restControls.set(_restControlsLibrary);
		}
			
	}
	
	@BeforeMethod
	@Parameters({"useCaseType","useCaseDevice","applicationType","applicationName","productArea","product","component","manualTestCaseId"})
	public void beforeMethod1(@Optional String useCaseType, @Optional String useCaseDevice, @Optional String applicationType, @Optional String applicationName,  @Optional String productArea,  @Optional String product,  @Optional String component, String manualTestCaseId, Method method) {

		TestCaseProperties _testCaseProperties = new TestCaseProperties();
		_testCaseProperties.setTestCaseName(method.getName());
		_testCaseProperties.setUseCaseType(useCaseType);
		_testCaseProperties.setUseCaseDevice(useCaseDevice);
		_testCaseProperties.setApplicationType(applicationType);
		_testCaseProperties.setApplicationName(applicationName);
		_testCaseProperties.setProductArea(productArea);
		_testCaseProperties.setProduct(product);
		_testCaseProperties.setComponent(component);
		_testCaseProperties.setManualTestCaseID(manualTestCaseId);
		
		// Relies on beforeMethod having stored controls on this same thread, whose driver the
		// reporter gets for web and app cases.
		if(applicationType.equalsIgnoreCase("web") || applicationType.equalsIgnoreCase("app")) {
			log = report.startReporter(_testCaseProperties, _controls.get().getDriver());
		} else {
			log = report.startReporter(_testCaseProperties, null);
		}
	}
	
	@AfterTest
	public void afterMethod() {
		// no driver controls are created for non desktop/mobile use cases
		if(_controls.get() != null) {
			_controls.get().quitDriver();
			// a later test block on this thread gets no quit driver
			_controls.remove();
		}
	}
	@AfterSuite
	public void reporter() {
		CsvOperations _csvOperation = new CsvOperations();
		_csvOperation.writeSetupCsvEndDateTime(suitName, testCaseCount);

		String reportLocation = Reporting.reportLocation;
	
		File srcFolder = new File(reportLocation);

		String destinationLocation = _properties.readProperty("environmentInfo", "resultFolder");
		
		// Each run is copied into its own folder, named by the run id, under resultFolder.
		File destFolder = new File(destinationLocation+"/"+report.getRunId());
		
		// When the report folder is missing the copy is skipped, but the dump utility launch and
		// endReporter below still run.
		if(!srcFolder.exists()){
			System.out.println("Directory does not exist.");
		}else{

			try{
				CopyFolderToDestination.copyFolder(srcFolder,destFolder);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		
		try {
			
			String dumpUtilityPath = _properties.readProperty("environmentInfo", "dumpUtilityPath");
			
			String databaseUsername = _properties.readProperty("environmentInfo", "databaseUsername");
			
			String databasePassword = _properties.readProperty("environmentInfo", "databasePassword");
			
			String resultFolder = _properties.readProperty("environmentInfo", "resultFolder");
			
			String databaseUrl = _properties.readProperty("environmentInfo", "databaseUrl");
			
			// cmd /c start launches the jar as a separate process and exec returns without waiting
			// for it. The redirection to dumputilitylog.txt is parsed by cmd, not by Java.
			Runtime.getRuntime().exec("cmd /c start java -Xms512m -Xmx4096m -jar "+dumpUtilityPath+" "+resultFolder+" "+databaseUrl+" "+databaseUsername+" "+databasePassword+" > dumputilitylog.txt");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	
		// Reporting ends only after the copy and the dump launch above.
		new Reporting().endReporter();
	}
}
