/*
 * Gson target for the whole design-script JSON; createBO builds one class from it, named by
 * boClassName and documented with boClassDesc.
 */
package com.torvaria.uap.framework.designScripts;

import java.util.List;

public class BOData {
	private String boClassName;
	/**
	 * Gson matches JSON keys to field names, so the key is "boClassDesc" even though the accessors
	 * say ClassDescription.
	 */
	private String boClassDesc;
	private String moduleName;
	private List<BOMethodData> boMethodData;

	public String getBoClassName() {
		return boClassName;
	}

	public void setBoClassName(String boClassName) {
		this.boClassName = boClassName;
	}

	public String getClassDescription() {
		return boClassDesc;
	}

	public void setClassDescription(String boClassDesc) {
		this.boClassDesc = boClassDesc;
	}

	public List<BOMethodData> getBoMethodData() {
		return boMethodData;
	}

	public void setBoMethodData(List<BOMethodData> boMethodData) {
		this.boMethodData = boMethodData;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

}
