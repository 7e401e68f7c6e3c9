package com.torvaria.uap;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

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

	/** A path below the module's folder. */
	public static Path module(String relative) {
		return Paths.get(System.getProperty("basedir", "."), relative);
	}
}
