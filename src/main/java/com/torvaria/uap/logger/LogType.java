package com.torvaria.uap.logger;

/**
 * This enum taking to provide the log type as PASS/FAIL/INFO/WARNING for Report
 * 
 */
public enum LogType{
	/**
	 * Reordering these constants changes their ordinal() values and compareTo order.
	 */
	INFO,PASS,FAIL,WARNING;
}
