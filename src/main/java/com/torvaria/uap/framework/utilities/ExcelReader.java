package com.torvaria.uap.framework.utilities;

/**
 * Reader of test data workbooks, as a Controls implementation hands it on.
 */
public class ExcelReader {
}
