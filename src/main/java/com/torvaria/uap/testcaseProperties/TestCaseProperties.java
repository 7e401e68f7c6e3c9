/*
 * Holds one test case's attributes as plain fields with getters and setters. Reporting stores an
 * instance per thread and looks up each test's Logger by its name. setApplicationName is the only
 * setter that changes its input, folding browser aliases into fixed uppercase names.
 */
package com.torvaria.uap.testcaseProperties;

public class TestCaseProperties {
	/**
	 * Every field starts null, and no setter checks its argument.
	 */
	private String testCaseName, pageObjectName, useCaseType, useCaseDevice, applicationType, applicationName, testCaseStatus, 
	               productArea, product, component, manualTestCaseID;
	
	public String getPageObjectName() {
		return pageObjectName;
	}

	public void setPageObjectName(String pageObjectName) {
		this.pageObjectName = pageObjectName;
	}


	public String getTestCaseStatus() {
		return testCaseStatus;
	}

	public void setTestCaseStatus(String testCaseStatus) {
		this.testCaseStatus = testCaseStatus;
	}

	public String getUseCaseDevice() {
		return useCaseDevice;
	}

	public void setUseCaseDevice(String useCaseDevice) {
		this.useCaseDevice = useCaseDevice;
	}

	public String getApplicationType() {
		return applicationType;
	}

	public void setApplicationType(String applicationType) {
		this.applicationType = applicationType;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		// Checks run in order on the lowercased name. IE must be the whole name, so a name such as
		// "client portal" is kept; the others match substrings. A null name throws
		// NullPointerException.
		if(applicationName.toLowerCase().equals("ie") || applicationName.toLowerCase().contains("internetexplorer")){
			// Both "IE" and "InternetExplorer", in any letter case, end here.
			this.applicationName = "INTERNET EXPLORER";
		}
		else if (applicationName.toLowerCase().contains("chrome") || applicationName.toLowerCase().contains("googlechrome")){
			this.applicationName = "CHROME";
		}
		else if(applicationName.toLowerCase().contains("ff") || applicationName.toLowerCase().contains("firefox")){
			this.applicationName = "FIREFOX";
		}
		else{
			// Any other name is uppercased, so "Safari" becomes "SAFARI"; toUpperCase uses the
			// default locale.
			this.applicationName = applicationName.toUpperCase();
		}
		
	}

	public String getUseCaseType() {
		return useCaseType;
	}

	public void setUseCaseType(String useCaseType) {
		this.useCaseType = useCaseType;
	}

	public String getTestCaseName() {
		return testCaseName;
	}

	/**
	 * Reporting keys its logger map by this name, so two test cases with the same name get the
	 * same Logger.
	 */
	public void setTestCaseName(String testCaseName) {
		this.testCaseName = testCaseName;
	}

	public String getManualTestCaseID() {
		return manualTestCaseID;
	}

	public void setManualTestCaseID(String manualTestCaseID) {
		this.manualTestCaseID = manualTestCaseID;
	}

	public String getProductArea() {
		return productArea;
	}

	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}
}
