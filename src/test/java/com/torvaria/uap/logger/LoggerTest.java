/*
 * Drives each Logger.log overload through one logger set up once for the class, and checks the
 * last row each call appends to the execution-results CSV or the locator-time CSV. The tests share
 * that logger, its proxy driver and the static screenshot flag, so each test reads only the newest
 * row and puts the flag back when done.
 */
package com.torvaria.uap.logger;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import au.com.bytecode.opencsv.CSVReader;

import com.torvaria.uap.RunSettings;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class LoggerTest {

	private Logger logger;
	private WebDriver driver;

	/** A driver whose screenshots are a small file, or fail when broken is true. */
	private static WebDriver driver(boolean broken) {
		// The handler ignores which method is called: every call on the proxy writes a new
		// three-byte temp file and returns it, or throws when broken.
		return (WebDriver) Proxy.newProxyInstance(LoggerTest.class.getClassLoader(),
				new Class[] { WebDriver.class, TakesScreenshot.class }, (proxy, method, args) -> {
					if (broken) {
						throw new IllegalStateException("no window");
					}
					File shot = File.createTempFile("shot", ".png");
					Files.write(shot.toPath(), new byte[] { 1, 2, 3 });
					return shot;
				});
	}

	@BeforeClass
	public void startReporter() throws Exception {
		// The run folder must exist before startReporter, whose logger every test writes through.
		RunSettings.reset();
		Reporting reporting = new Reporting();
		reporting.createFolder("logger", "1", "", "No");
		TestCaseProperties properties = new TestCaseProperties();
		properties.setTestCaseName("loggerTest");
		properties.setApplicationName("chrome");
		driver = driver(false);
		logger = reporting.startReporter(properties, driver);
	}

	private static String[] lastRow(String csv) throws Exception {
		try (CSVReader reader = new CSVReader(new FileReader(csv))) {
			List<String[]> rows = reader.readAll();
			// The newest row is last; an empty file makes get(-1) throw IndexOutOfBoundsException.
			return rows.get(rows.size() - 1);
		}
	}

	private static String[] lastRow() throws Exception {
		return lastRow(new Reporting().getExecutionResultsLoc());
	}

	private static void assertScreenshot(String name) {
		assertTrue(name.endsWith(".png") && new File(Reporting.getScreenshotsLocation(), name).isFile(), name);
	}

	@Test
	public void eachOverloadReachesItsWriter() throws Exception {
		logger.log(LogType.INFO, "plain step");
		String[] row = lastRow();
		assertEquals(row[7], "INFO");
		assertEquals(row[6], "plain step");
		// The application name comes back upper-cased, and a plain INFO step leaves the screenshot
		// column empty.
		assertEquals(row[14], "CHROME");
		assertEquals(row[10], "");

		logger.log(LogType.WARNING, "with exception", new IllegalArgumentException("bad value"));
		// The message and the exception's toString are joined with " : ".
		assertEquals(lastRow()[6], "with exception : java.lang.IllegalArgumentException: bad value");

		logger.log(LogType.INFO, "Page load time for page:- home", "2.35", driver);
		row = lastRow();
		assertEquals(row[23], "2.35");
		assertEquals(row[6], "Page load time for page:- home");

		// This overload writes to the locator-time CSV, putting its two arguments in columns 6 and
		// 5, the reverse of call order.
		logger.log("[{\"Locator\":\"id\"}]", "userName");
		row = lastRow(Reporting.getLocatorTimeLocation());
		assertEquals(row[5], "userName");
		assertEquals(row[6], "[{\"Locator\":\"id\"}]");
	}

	@Test
	public void failuresCarryScreenshotIdAndReason() throws Exception {
		logger.log(LogType.FAIL, "click failed", new RuntimeException("gone"), driver);
		String[] row = lastRow();
		assertEquals(row[7], "FAIL");
		assertEquals(row[6], "click failed : java.lang.RuntimeException: gone");
		assertScreenshot(row[10]);
		// The screenshot file name is the id in column 12 plus .png.
		assertEquals(row[10], row[12] + ".png");

		logger.log(LogType.FAIL, "text not entered", "Automation", "Object Property");
		row = lastRow();
		assertEquals(row[15], "Automation");
		assertEquals(row[16], "Object Property");
		// No driver is passed here, yet a screenshot is still expected.
		assertScreenshot(row[10]);

		logger.log(LogType.FAIL, "key not sent", new RuntimeException("stale"), driver(true), "Automation", "Object Property");
		row = lastRow();
		assertEquals(row[6], "key not sent : java.lang.RuntimeException: stale");
		assertEquals(row[15], "Automation");
		// A driver that throws while screenshotting still leaves a logged row, with message and
		// reason kept and the screenshot column empty.
		assertEquals(row[10], "");
	}

	@Test
	public void sameTestOnAnotherThreadWritesWithItsOwnProperties() throws Exception {
		TestCaseProperties properties = new TestCaseProperties();
		properties.setTestCaseName("loggerTest");
		properties.setApplicationName("client portal");
		Logger[] seen = new Logger[1];
		Thread other = new Thread(() -> {
			new Reporting().startReporter(properties, driver);
			seen[0] = Reporting.getLogger();
			seen[0].log(LogType.INFO, "from another thread");
		});
		other.start();
		other.join();
		// The same test name on another thread yields the very same Logger, while the row picks up
		// the new application name.
		assertEquals(seen[0], logger);
		assertEquals(lastRow()[14], "CLIENT PORTAL");
	}

	@Test
	public void everyStepFlagAddsScreenshots() throws Exception {
		try {
			for (String flag : new String[] { "Yes", "1" }) {
				// Both Yes and 1 turn on a screenshot for a PASS step.
				Reporting.captureScreenShotAtEveryStepFlag = flag;
				logger.log(LogType.PASS, "step with flag " + flag);
				assertScreenshot(lastRow()[10]);
			}
		} finally {
			// The flag is static and shared with the other tests, so it is reset even when an
			// assertion fails.
			Reporting.captureScreenShotAtEveryStepFlag = "No";
		}
		logger.log(LogType.PASS, "step without flag");
		assertEquals(lastRow()[10], "");
	}
}
