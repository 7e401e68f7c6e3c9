/*
 * Tests DbControlsLibrary's reads and its update against the local MySQL database. A class-level
 * setup empties the two tables, stores three connection rows and one test case, and keeps the
 * case's generated id. The read tests then check which rows come back. The update test is ordered
 * after all the others because it moves two rows to a new host and port, which would change the
 * other tests' results.
 */
package com.torvaria.uap.framework.dbcontrols;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.torvaria.uap.RunSettings;
import com.torvaria.uap.framework.dbcontrols.dbUtils.GetSessionFactory;
import com.torvaria.uap.framework.dbcontrols.pojo.ConnectionDetails;
import com.torvaria.uap.framework.dbcontrols.pojo.DB_Management_TestCases;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class DbControlsLibraryTest {

	private DbControlsLibrary db = new DbControlsLibrary();
	private int storedCase;

	@BeforeClass
	public void storeRows() throws Exception {
		GetSessionFactory.getSessionFactory();
		// Empties both tables first, so the name lists below hold exactly these rows whatever
		// earlier runs left behind.
		Database.execute("delete from connection_details", "delete from db_management_testcases");
		// alpha and beta share the type mysql but differ in host, so a condition on both fields
		// picks out alpha alone.
		Database.store(new ConnectionDetails("alpha", "mysql", "uap", "localhost", "3306", "uap", "uap"),
				new ConnectionDetails("beta", "mysql", "uap", "otherhost", "3306", "uap", "uap"),
				new ConnectionDetails("gamma", "oracledatabase", "xe", "localhost", "1521", "scott", "tiger"));
		DB_Management_TestCases testCase = new DB_Management_TestCases();
		testCase.setTestCaseName("login");
		Database.store(testCase);
		// The id is never set here, so storing must fill it in; the read by key below uses it.
		storedCase = testCase.getTestCaseId();
	}

	/**
	 * Joins the connection names of the rows in their returned order, space separated, so a whole
	 * result is checked as one string. An empty list gives an empty string, and any row that is
	 * not a ConnectionDetails fails the cast.
	 */
	private static String names(List rows) {
		StringBuilder names = new StringBuilder();
		for (Object row : rows) {
			names.append(((ConnectionDetails) row).getConnectionName()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void readsReturnTheStoredRows() {
		assertEquals(names(db.readAllDataFromTable("ConnectionDetails")), "alpha beta gamma");
		assertEquals(names(db.readAllDataFromTableUsingCriterion("ConnectionDetails")), "alpha beta gamma");
		Map<String, Object> conditions = new HashMap<String, Object>();
		conditions.put("selectDb", "mysql");
		conditions.put("hostName", "localhost");
		// Both conditions must hold: beta fails on the host and gamma fails on the type.
		assertEquals(names(db.readAllDataFromTableByConditions("ConnectionDetails", conditions)), "alpha");
		assertEquals(names(db.readDataFromTableByPrimaryKey("ConnectionDetails", "connectionName", "beta")), "beta");
		// The key goes in as text, even for the numeric id.
		List cases = db.readDataFromTableByPrimaryKey("DB_Management_TestCases", "testCaseId", String.valueOf(storedCase));
		assertEquals(((DB_Management_TestCases) cases.get(0)).getTestCaseName(), "login");
	}

	@Test
	public void valuesAreBoundNotJoinedIntoTheQuery() {
		Map<String, Object> conditions = new HashMap<String, Object>();
		// Pasted into the query text, this quoted tautology would match every row. Bound as a
		// value, it matches no name, so the size is 0.
		conditions.put("connectionName", "alpha' or '1'='1");
		assertEquals(db.readAllDataFromTableByConditions("ConnectionDetails", conditions).size(), 0);
		// An unknown entity name gives null rather than an exception.
		assertNull(db.readAllDataFromTable("NoSuchEntity"));
	}

	@Test
	public void suiteWithDbControlsHandsTheLibraryToTheTest() throws Exception {
		RunSettings.reset();
		// Turns on the dbcontrols setup so that the suite's UapControls provides the library that
		// DbChecks reads through.
		RunSettings.set("setup", "dbcontrols", "true");
		assertEquals(RunSettings.runSuite(DbChecks.class, RunSettings.parameters("useCaseType", "api", "applicationType",
				"api", "applicationName", "database", "manualTestCaseId", "TC-D1")), 0);
	}

	@Test(dependsOnMethods = { "readsReturnTheStoredRows", "valuesAreBoundNotJoinedIntoTheQuery",
			"suiteWithDbControlsHandsTheLibraryToTheTest" })
	public void updateChangesOnlyTheMatchingRows() {
		Map<String, Object> labels = new HashMap<String, Object>();
		labels.put("hostName", "dbhost");
		labels.put("portNumber", "3307");
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("selectDb", "mysql");
		// Sets host dbhost and port 3307 on every row whose selectDb is mysql. alpha and beta
		// move, while gamma stays at localhost:1521.
		db.updateDB("ConnectionDetails", labels, fields);
		Map<String, Object> moved = new HashMap<String, Object>();
		moved.put("hostName", "dbhost");
		moved.put("portNumber", "3307");
		assertEquals(names(db.readAllDataFromTableByConditions("ConnectionDetails", moved)), "alpha beta");
		ConnectionDetails oracle = (ConnectionDetails) db.readDataFromTableByPrimaryKey("ConnectionDetails", "connectionName", "gamma").get(0);
		assertEquals(oracle.getHostName() + ":" + oracle.getPortNumber(), "localhost:1521");
	}
}
