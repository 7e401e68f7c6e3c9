package com.torvaria.uap.framework.designScripts;

import java.io.FileReader;
import java.io.Reader;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * Reads the design data that the generators start from.
 */
public class DesignScript {

	/**
	 * Returns the JSON object in the file, or null when the file cannot be read or parsed; the
	 * error is only printed.
	 */
	public JSONObject readJsonData(String path) {
		try (Reader reader = new FileReader(path)) {
			return (JSONObject) new JSONParser().parse(reader);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
