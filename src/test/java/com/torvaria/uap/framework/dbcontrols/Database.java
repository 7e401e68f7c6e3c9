package com.torvaria.uap.framework.dbcontrols;

import com.torvaria.uap.framework.dbcontrols.dbUtils.GetSessionFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.hibernate.Session;

/**
 * The framework's database on this machine, as hibernate.cfg.xml names it, for laying test rows.
 */
final class Database {

	private Database() {
	}

	private static Connection connect() throws SQLException {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/uap", "uap", "uap");
	}

	/** Runs SQL statements of the tests' own, which take no values from outside. */
	static void execute(String... statements) throws SQLException {
		try (Connection connection = connect();
				Statement statement = connection.createStatement()) {
			for (String sql : statements) {
				statement.execute(sql);
			}
		}
	}

	/** How many connections the database server holds open. */
	static int connections() throws SQLException {
		try (Connection connection = connect();
				ResultSet status = connection.createStatement().executeQuery("show status like 'Threads_connected'")) {
			status.next();
			return status.getInt(2);
		}
	}

	/** Stores the entities in one transaction. */
	static void store(Object... entities) {
		try (Session session = GetSessionFactory.getSessionFactory().openSession()) {
			session.beginTransaction();
			for (Object entity : entities) {
				session.saveOrUpdate(entity);
			}
			session.getTransaction().commit();
		}
	}
}
