package com.torvaria.testReports;

import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Reporting;

/**
 * A page object whose step meets an exception and reports it.
 */
public class PageObject1 {

	public void verifyExceptionLogs() {
		try {
			Integer.parseInt("not a number");
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while verifying the page", e);
		}
	}
}
