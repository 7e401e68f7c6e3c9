package com.torvaria.uap;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.testng.TestNG;
import org.testng.xml.Parser;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

/**
 * The tests run in target/test-run. This lays the shipped settings there, so that a test class
 * can change a key without touching the shipped files.
 */
public final class RunSettings {

	private static final String[] FILES = { "setup", "environmentInfo", "restConfig" };

	private RunSettings() {
	}

	/** Copies the shipped settings files into the working directory. */
	public static void reset() throws IOException {
		Files.createDirectories(Paths.get("src/main/resources"));
		for (String file : FILES) {
			Files.copy(module("src/main/resources/" + file + ".properties"), Paths.get("src/main/resources", file + ".properties"),
					java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** Sets keys of one settings file of the working directory: key, value, key, value... */
	public static void set(String file, String... keysAndValues) throws IOException {
		Path path = Paths.get("src/main/resources", file + ".properties");
		Properties properties = new Properties();
		try (Reader reader = new FileReader(path.toFile())) {
			properties.load(reader);
		}
		for (int i = 0; i < keysAndValues.length; i += 2) {
			properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
		}
		try (Writer writer = new FileWriter(path.toFile())) {
			properties.store(writer, null);
		}
	}

	/** Suite parameters from key, value, key, value... */
	public static Map<String, String> parameters(String... keysAndValues) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			parameters.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return parameters;
	}

	/** A start that may throw, such as a main method. */
	public interface Start {
		void run() throws Exception;
	}

	/** What the start prints to the console. */
	public static String printed(Start start) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			start.run();
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	/** Runs one test class as a suite with these parameters, and gives TestNG's status. */
	public static int runSuite(Class<?> testClass, Map<String, String> parameters) {
		XmlSuite suite = new XmlSuite();
		suite.setName(testClass.getSimpleName());
		suite.setParameters(parameters);
		new XmlTest(suite).setXmlClasses(Collections.singletonList(new XmlClass(testClass)));
		return runSuite(suite);
	}

	/** The example suite, testng.xml, laid in the working directory and read from there. */
	public static XmlSuite exampleSuite() throws IOException {
		Files.copy(module("testng.xml"), Paths.get("testng.xml"), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		return new Parser("testng.xml").parseToList().get(0);
	}

	public static int runSuite(XmlSuite suite) {
		TestNG testng = new TestNG();
		testng.setXmlSuites(Collections.singletonList(suite));
		testng.setUseDefaultListeners(false);
		testng.run();
		return testng.getStatus();
	}

	/** The rows of a CSV file of the current run, e.g. DetailedReport.csv. */
	public static List<String> rows(String csv) throws IOException {
		return Files.readAllLines(Paths.get(com.torvaria.uap.logger.Reporting.getReportLocation(), csv));
	}

	/** A path below the module's folder. */
	public static Path module(String relative) {
		return Paths.get(System.getProperty("basedir", "."), relative);
	}
}
