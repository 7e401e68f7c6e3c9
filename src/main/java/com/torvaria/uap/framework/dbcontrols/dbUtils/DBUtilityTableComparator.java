/*
 * Compares query results between two databases: fetchDataFromTable reads every
 * DB_Management_TestSteps row through Hibernate and, for each step, runs its source and target
 * queries on the connections the step names. getColumnsData_forNewPage resolves a name to a
 * ConnectionDetails row, opens a plain JDBC connection and flattens each result row into one
 * marker-joined string. compareColumnsData_newScreen splits the two row lists into shared,
 * source-only and target-only sets and prints them as JSON, with the marker turned back into
 * commas.
 */
package com.torvaria.uap.framework.dbcontrols.dbUtils;

import com.torvaria.uap.framework.dbcontrols.pojo.ConnectionDetails;
import com.torvaria.uap.framework.dbcontrols.pojo.DB_Management_TestSteps;
import com.torvaria.uap.framework.utilities.PropFileHandler;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.Query;
import org.json.JSONObject;

public class DBUtilityTableComparator {

	PropFileHandler _properties = new PropFileHandler(new Properties());

	private String DB_URL = _properties.readProperty("setup", "captureLocatorTimings");
	private String USER = _properties.readProperty("setup", "captureLocatorTimings");
	private String PASSWORD = _properties.readProperty("setup", "captureLocatorTimings");

	public static void main(String args[]) {
		DBUtilityTableComparator dbUtilityTableComparator = new DBUtilityTableComparator();
		dbUtilityTableComparator.fetchDataFromTable();
	}

	public void fetchDataFromTable() {
		Session session = GetSessionFactory.getSessionFactory().openSession();
		Transaction tx = null;
		List<DB_Management_TestSteps> db_Management_TestStepsList = null;
		try {
			tx = session.beginTransaction();
			String HQL = "from DB_Management_TestSteps";
			Query query = session.createQuery(HQL);
			db_Management_TestStepsList = query.list();

			// All steps are loaded before the session closes, so each comparison below opens its
			// own sessions through getAllConnections.
			tx.commit();
			session.close();

			for (DB_Management_TestSteps db_Management_TestSteps : db_Management_TestStepsList) {
				// Every step uses the fixed limit "100", so at most 100 rows per side are
				// compared.
				compareColumnsData_newScreen(db_Management_TestSteps.getSourceConnection(),
						db_Management_TestSteps.getTargetConnection(), db_Management_TestSteps.getSourceQuery(),
						db_Management_TestSteps.getTargetQuery(), "100");

			}

		} catch (Exception e) {
			session.close();
			e.printStackTrace();
		}

	}


	/**
	 * With a non-empty name, fetches that one ConnectionDetails by its identifier and returns it
	 * in a one-element list, or null when no row matches; with a null or empty name, returns every
	 * row. A failure is printed and also leaves the result null, so callers that call get(0) need
	 * an existing name.
	 */
	public List<ConnectionDetails> getAllConnections(String connectionName) {

		List<ConnectionDetails> conList = null;
		SessionFactory sessionFactory = null;
		Session session = null;
		try {
			sessionFactory = GetSessionFactory.getSessionFactory();
			session = sessionFactory.openSession();
			Transaction tx = session.beginTransaction();
			ConnectionDetails obj;
			if (!(connectionName == null) && !connectionName.equals("")) {
				obj = session.get(ConnectionDetails.class, connectionName);
				if (obj != null) {
					conList = new ArrayList<>();
					conList.add(obj);
				}
			} else {
				conList = session.createQuery("from ConnectionDetails").list();
			}
			tx.commit();
		} catch (HibernateException he) {
			he.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			session.close();
		}
		return conList;
	}

	public void compareColumnsData_newScreen(String sourceConnectionName, String targetConnectionName,
			String sourceQuery, String targetQuery, String limitUpTo) {

		// source query from database
		List<String> sourceDataList = getColumnsData_forNewPage(sourceConnectionName, sourceQuery, limitUpTo);

		// target query from database
		List<String> targetDataList = getColumnsData_forNewPage(targetConnectionName, targetQuery, limitUpTo);

		System.out.println("List are:" + sourceDataList + "\n" + targetDataList);

		// Example: source rows [a, b, c] and target rows [b, c, d] give similar {b, c}; the
		// removals leave a and d, so differentSource is {a} and differentTarget is {d}. As sets,
		// all three drop duplicate rows, and removeAll strips every copy of a shared row.
		Collection<String> similar = new HashSet<String>(sourceDataList);
		Collection<String> differentSource = new HashSet<String>();
		Collection<String> differentTarget = new HashSet<String>();
		similar.retainAll(targetDataList);
		sourceDataList.removeAll(similar);
		targetDataList.removeAll(similar);
		differentSource.addAll(sourceDataList);
		differentTarget.addAll(targetDataList);

		JSONObject jsonObj = new JSONObject();
		// A HashSet prints as unordered bracketed text, and the replace turns a row like
		// 1SplitterSeperateItByCommaAlice back into 1,Alice.
		jsonObj.put("Similar", similar.toString().replaceAll("SplitterSeperateItByComma", ","));
		jsonObj.put("DifferentSource", differentSource.toString().replaceAll("SplitterSeperateItByComma", ","));
		jsonObj.put("DifferentTarget", differentTarget.toString().replaceAll("SplitterSeperateItByComma", ","));
		System.out.println(jsonObj);
	}

	public List<String> getColumnsData_forNewPage(String connectionName, String query, String limitUpTo) {
		String url = null;
		ConnectionDetails connectionDetails = getAllConnections(connectionName).get(0);
		url = DatabaseConnectivity.getUrl(connectionDetails.getConnectionName(), connectionDetails.getSelectDb(),
				connectionDetails.getDbName(), connectionDetails.getHostName(), connectionDetails.getPortNumber(),
				connectionDetails.getUserName(), connectionDetails.getPassword());

		String driverName = DatabaseConnectivity.getDriver(connectionDetails.getConnectionName(),
				connectionDetails.getSelectDb());
		DatabaseConnectivity.getDialect(connectionDetails.getConnectionName(),
				connectionDetails.getSelectDb());

		List<String> tableList = new ArrayList<>();
		// The connection is closed when the rows are read, and with it its statement and result set.
		try (Connection con = DatabaseConnectivity.getCon(driverName, url, connectionDetails.getUserName(),
				connectionDetails.getPassword())) {
			// The limit is appended to the query text, so the query must accept a trailing limit
			// clause: select id, name from users with limitUpTo 100 runs as select id, name from
			// users limit 100.
			ResultSet rs = con.createStatement().executeQuery(query + " limit " + limitUpTo);

			// Finding the number of columns in the result.
			int columns = rs.getMetaData().getColumnCount();
			System.out.println("---------Column count--------->" + columns);

			while (rs.next()) {
				// columns of one row joined by a marker that is later replaced by a comma
				String rowname = rs.getString(1);
				for (int i = 2; i <= columns; i++) {
					rowname += "SplitterSeperateItByComma" + rs.getString(i);
				}
				tableList.add(rowname);
			}

		} catch (Exception ee) {
			// Any failure, including a null connection from getCon, is printed and the rows read
			// so far are returned, possibly an empty list.
			ee.printStackTrace();
		}
		return tableList;

	}


}
