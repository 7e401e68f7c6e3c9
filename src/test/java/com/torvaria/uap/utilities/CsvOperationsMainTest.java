/*
 * Checks that CsvOperations.main adds a row to the current run's Setup.csv, starting from reset
 * settings.
 */
package com.torvaria.uap.utilities;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;
import com.torvaria.uap.logger.Reporting;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.testng.annotations.Test;

public class CsvOperationsMainTest {

	@Test
	public void mainAddsItsSetupRow() throws Exception {
		RunSettings.reset();
		CsvOperations.main(new String[0]);
		List<String> setup = Files.readAllLines(Paths.get(new Reporting().getSetupCsvLoc()));
		// Three lines are expected; the third, the row main adds, carries the fixed values 1.0, 1,
		// UAP, 34, test and QA.
		assertEquals(setup.size(), 3);
		assertTrue(setup.get(2).contains(",1.0,1,UAP,") && setup.get(2).contains(",34,test,QA,"), setup.get(2));
	}
}
