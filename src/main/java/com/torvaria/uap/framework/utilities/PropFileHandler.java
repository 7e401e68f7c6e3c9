package com.torvaria.uap.framework.utilities;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Reads a key from src/main/resources/&lt;fileName&gt;.properties. The file is read again on every
 * call, so a changed setting is seen by the next reader. A missing key gives null.
 */
public class PropFileHandler {

	private Properties properties;

	public PropFileHandler(Properties properties) {
		this.properties = properties;
	}

	public PropFileHandler() {
		this(new Properties());
	}

	/**
	 * Reads the file under the working directory.
	 */
	public String readProperty(String fileName, String key) {
		return readProperty("", fileName, key);
	}

	/**
	 * Reads the file under projectPath; an empty projectPath is the working directory.
	 */
	public String readProperty(String projectPath, String fileName, String key) {
		try (InputStream input = new FileInputStream(
				Paths.get(projectPath, "src", "main", "resources", fileName + ".properties").toFile())) {
			properties.clear();
			properties.load(input);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return properties.getProperty(key);
	}
}
