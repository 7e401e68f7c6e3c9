/*
 * Each instance makes its own property handler, Excel reader and environment once and returns
 * those same objects on every call. Page data and product generics start null and hold whatever
 * the last setter stored.
 */
package com.torvaria.uap.framework.webcontrols.webcontrolsLibrary;

import com.torvaria.uap.framework.environment.ApplicationEnvironment;
import com.torvaria.uap.framework.generics.PageInfo;
import com.torvaria.uap.framework.utilities.ExcelReader;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.framework.webcontrols.Controls;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * The part of Controls that does not depend on the driver: settings, test data and page data.
 * WebControlObjects is its Selenium implementation.
 */
public abstract class ControlsLibrary implements Controls {

	private PropFileHandler propFileHandler = new PropFileHandler();
	private ExcelReader excelReader = new ExcelReader();
	private ApplicationEnvironment environment = new ApplicationEnvironment();
	private PageInfo productGenerics;
	/**
	 * Kept as a raw List by reference: setPageData stores the caller's list, and getStoreData
	 * returns that same object, or null before any set.
	 */
	private List pageData;

	@Override
	public PropFileHandler propFileHandler() {
		return propFileHandler;
	}

	@Override
	public ExcelReader excelReader() {
		return excelReader;
	}

	/**
	 * Returns the exception's stack trace as text.
	 */
	@Override
	public String getExceptionDetails(Exception exception) {
		// printStackTrace writes the trace, with any cause chain, into the StringWriter, so the
		// text matches what would be printed to the console.
		StringWriter details = new StringWriter();
		exception.printStackTrace(new PrintWriter(details));
		return details.toString();
	}

	@Override
	public List getStoreData() {
		return pageData;
	}

	@Override
	public void setPageData(List data) {
		this.pageData = data;
	}

	@Override
	public PageInfo getProductGenerics() {
		return productGenerics;
	}

	@Override
	public void setProductGenerics(PageInfo productGenerics) {
		this.productGenerics = productGenerics;
	}

	@Override
	public ApplicationEnvironment getEnvironment() {
		return environment;
	}
}
