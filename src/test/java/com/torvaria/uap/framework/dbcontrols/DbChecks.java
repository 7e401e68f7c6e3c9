/*
 * Reads the ConnectionDetails row keyed gamma through the inherited database library and checks
 * its database type. It relies on the rows that DbControlsLibraryTest stores before it runs this
 * suite.
 */
package com.torvaria.uap.framework.dbcontrols;

import static org.testng.Assert.assertEquals;

import com.torvaria.uap.framework.dbcontrols.pojo.ConnectionDetails;
import com.torvaria.uap.framework.uapControls.UapControls;

import java.util.List;

import org.testng.annotations.Test;

/**
 * The test that DbControlsLibraryTest's suite runs: UapControls hands it a DbControlsLibrary.
 */
public class DbChecks extends UapControls {

	@Test
	public void readTheStoredConnections() {
		List rows = _dbControls.get().readDataFromTableByPrimaryKey("ConnectionDetails", "connectionName", "gamma");
		assertEquals(((ConnectionDetails) rows.get(0)).getSelectDb(), "oracledatabase");
	}
}
