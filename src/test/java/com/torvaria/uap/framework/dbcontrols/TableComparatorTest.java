/*
 * Runs DBUtilityTableComparator's main against two small MySQL tables and checks the JSON it
 * prints. The setup empties the step and connection tables, rebuilds stock_source and
 * stock_target, and stores source and target connections plus one step whose two queries read
 * those tables. The test also checks that main leaves the server's open connection count as it
 * found it.
 */
package com.torvaria.uap.framework.dbcontrols;

import static org.testng.Assert.assertEquals;

import com.torvaria.uap.RunSettings;
import com.torvaria.uap.framework.dbcontrols.dbUtils.DBUtilityTableComparator;
import com.torvaria.uap.framework.dbcontrols.dbUtils.GetSessionFactory;
import com.torvaria.uap.framework.dbcontrols.pojo.ConnectionDetails;
import com.torvaria.uap.framework.dbcontrols.pojo.DB_Management_TestSteps;

import org.json.JSONObject;
import org.testng.annotations.Test;

public class TableComparatorTest {

	@Test
	public void mainPrintsSharedAndOwnRows() throws Exception {
		GetSessionFactory.getSessionFactory();
		// pen,1 is in both tables. ink differs in amount, pad is only in the source and cap is
		// only in the target.
		Database.execute("delete from db_management_teststeps", "delete from connection_details",
				"drop table if exists stock_source", "drop table if exists stock_target",
				"create table stock_source (item varchar(20), amount int)",
				"create table stock_target (item varchar(20), amount int)",
				"insert into stock_source values ('pen', 1), ('ink', 2), ('pad', 3)",
				"insert into stock_target values ('pen', 1), ('ink', 5), ('cap', 4)");
		Database.store(new ConnectionDetails("source", "mysql", "uap", "localhost", "3306", "uap", "uap"),
				new ConnectionDetails("target", "mysql", "uap", "localhost", "3306", "uap", "uap"),
				new DB_Management_TestSteps(0, "select item, amount from stock_source order by item",
						"select item, amount from stock_target order by item", null, null, 1, 100, "source", "target"));

		int connections = Database.connections();
		String printed = RunSettings.printed(() -> DBUtilityTableComparator.main(new String[0]));
		assertEquals(Database.connections(), connections);
		// The comparison is the last JSON object printed, found by its opening brace and quote.
		JSONObject comparison = new JSONObject(printed.substring(printed.lastIndexOf("{\"")).trim());
		assertEquals(comparison.getString("Similar"), "[pen,1]");
		// Stripping brackets and spaces leaves ink,2,pad,3, which is four parts. The contains
		// checks below do not depend on row order.
		assertEquals(comparison.getString("DifferentSource").replaceAll("[\\[\\] ]", "").split(",").length, 4);
		assertEquals(comparison.getString("DifferentSource").contains("ink,2") && comparison.getString("DifferentSource").contains("pad,3"), true);
		assertEquals(comparison.getString("DifferentTarget").contains("ink,5") && comparison.getString("DifferentTarget").contains("cap,4"), true);
	}
}
