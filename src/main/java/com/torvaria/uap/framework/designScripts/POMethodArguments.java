package com.torvaria.uap.framework.designScripts;

/**
 * One argument of a page-object method call. Filled by Gson as part of POData, so the JSON keys
 * are "argName", "argFQType" (java.lang.String, int, long, float, double or boolean) and "value".
 */
public class POMethodArguments {

	private String argName;
	private String argFQType;
	private String value;

	public String getArgName() {
		return argName;
	}

	public String getArgFQType() {
		return argFQType;
	}

	public String getValue() {
		return value;
	}
}
