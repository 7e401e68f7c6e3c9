/*
 * One entry of the BO JSON, which createBO turns into one @Test method whose body calls, in list
 * order, the page-object methods in poData.
 */
package com.torvaria.uap.framework.designScripts;

import java.util.List;

public class BOMethodData {

	/**
	 * JSON keys follow these field names, such as "methodName" and "methodDesc", not the
	 * BoMethodName accessor names.
	 */
	private String methodName;
	private String methodID;
	private String methodDesc;
	private List<POData> poData;

	public String getBoMethodName() {
		return methodName;
	}

	public void setBoMethodName(String boMethodName) {
		this.methodName = boMethodName;
	}

	public String getBoMethodId() {
		return methodID;
	}

	public void setBoMethodId(String boMethodId) {
		this.methodID = boMethodId;
	}

	public String getMethodDescription() {
		return methodDesc;
	}

	public void setMethodDescription(String methodDescription) {
		this.methodDesc = methodDescription;
	}

	public List<POData> getPoData() {
		return poData;
	}

	public void setPoData(List<POData> poData) {
		this.poData = poData;
	}

}
