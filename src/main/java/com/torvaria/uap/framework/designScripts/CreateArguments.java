/*
 * Holds the name, type and value of one argument as plain mutable text; each field stays null
 * until its setter is called.
 */
package com.torvaria.uap.framework.designScripts;

/**
 * Working record for one argument of a generated page-object method call.
 */
public class CreateArguments {

	private String argName;
	private String argType;
	private String argValue;

	public String getArgName() {
		return argName;
	}

	public void setArgName(String argName) {
		this.argName = argName;
	}

	public String getArgType() {
		return argType;
	}

	public void setArgType(String argType) {
		this.argType = argType;
	}

	public String getArgValue() {
		return argValue;
	}

	public void setArgValue(String argValue) {
		this.argValue = argValue;
	}
}
