/*
 * Maps a database type name, matched without regard to case against oracledatabase, sqlserver,
 * mysql and hive, to a JDBC driver class, a connection URL, a Hibernate dialect name and metadata
 * or select SQL text, and opens JDBC connections through DriverManager. Each lookup calls equals
 * on connectionName and equalsIgnoreCase on selectDb, so both must be non-null, and any other type
 * yields null. DBUtilityTableComparator takes the driver and URL from here and hands them to
 * getCon.
 */
package com.torvaria.uap.framework.dbcontrols.dbUtils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.hibernate.SessionFactory;

/**
 * Helper methods that build JDBC connections, URLs, driver names, dialects
 * and queries depending on the database type.
 */
public class DatabaseConnectivity {

	private static SessionFactory sessionFactory;
    
	//Driver names for different databases
	public static final String ORACLE_DRIVER_NAME = "oracle.jdbc.OracleDriver";
    public static final String MYSQL_DRIVER_NAME = "com.mysql.jdbc.Driver";
    public static final String HIVE_DRIVER_NAME = "org.apache.hive.jdbc.HiveDriver";
    public static final String SQL_SERVER_DRIVER_NAME = "com.microsoft.sqlserver.jdbc.SQLServerDriver";


    public static final String ORACLE_Dialect_NAME = "org.hibernate.dialect.Oracle9Dialect";
    public static final String MYSQL_Dialect_NAME = "org.hibernate.dialect.MySQL5Dialect";
    public static final String Hive_Dialect_NAME = "";
    public static final String SQL_SERVER_Dialect_NAME = "";

    
    public static final String ORACLE_URL_NAME = "jdbc:oracle:thin:@";
    public static final String MYSQL_URL_NAME = "jdbc:mysql://";
    public static final String Hive_URL_NAME = "jdbc:hive2://";
    public static final String SQL_SERVER_URL_NAME = "";
    
    
    /**
     * Method will return the connection instance which is further used to connect the db
     * @param driverName
     * @param url
     * @param userName
     * @param password
     */
	public static Connection getCon(String driverName, String url, String userName, String password)
		{
		// Loading the class by name registers the driver with DriverManager before the connect
		// call. A missing driver class or a failed connect is printed and returns null, so callers
		// must handle a null connection; a null driverName throws NullPointerException, which is
		// not caught.
		Connection con = null;
			try {
				Class.forName(driverName);
				con = DriverManager.getConnection(url, userName, password);
			} catch (ClassNotFoundException | SQLException e) {
				e.printStackTrace();
			}
		return con;
		}
	

	/**
	 * Dynamic URL based on DB Name
	 * @return : String url, null for types without a URL format
	 */
	public static String getUrl(String connectionName,
			String selectDb,
			String dbName,
			String hostName,
            String portNumber,
            String userName,
            String password) {
		// Only Oracle and MySQL build a URL; sqlserver, hive and unknown types return null.
		// userName and password are not part of the URL.
		String url = null;
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			// Example: host db1 and port 1521 give jdbc:oracle:thin:@db1:1521:xe; dbName is not
			// used here.
			url =  ORACLE_URL_NAME + hostName + ":" + portNumber + ":" + "xe";	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			
			url = MYSQL_URL_NAME + hostName + ":" + portNumber + "/" + dbName;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
		}
		return url;
		
	}
	
	/**
	 * Dynamic Dialect based on DB Name
	 * @return : String dialect
	 */
	
	public static String getDialect(String connectionName, String selectDb) {
		
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			return ORACLE_Dialect_NAME;	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
			return SQL_SERVER_Dialect_NAME;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			return MYSQL_Dialect_NAME;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
			return Hive_Dialect_NAME;
		}
		else{
			return null;
		}
		
	}

	

	

	/**
	 * Dynamic driver based on DB Name
	 * @return : String like com.mysql.jdbc.Driver
	 */
	public static String getDriver(String connectionName, String selectDb)
	{
		// An unknown type returns null, which getCon then passes to Class.forName.
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			return ORACLE_DRIVER_NAME;	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
			return SQL_SERVER_DRIVER_NAME;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			return MYSQL_DRIVER_NAME;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
			return HIVE_DRIVER_NAME;
		}
		else{
			return null;
		}
	    
		
	}

	/**
	 * Dynamic getQuery based on DB Name
	 * @return : String queryStatement
	 */
	
	public static String getQuery(String connectionName, String selectDb, String tableName)
	{
		// Lists tables: Oracle reads the current user's tables and ignores tableName, while MySQL
		// treats tableName as the schema, so shop gives a filter of TABLE_SCHEMA='shop'.
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			return "select table_name from user_tables";	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
			return "";
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			return "select table_name FROM information_schema.TABLES WHERE TABLE_SCHEMA='"+mysqlLiteral(tableName)+"'";
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
			return "";
		}
		else{
			return null;
		}
		
	}
	
	/**
	 * Dynamic getQuery based on DB Name
	 * @return : String queryStatement
	 */
	public static String getQuery(String connectionName, String selectDb, String dbName, String tableName)
	{
		// Lists the columns of tableName; Oracle ignores dbName, while MySQL filters on both the
		// table and the schema dbName.
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			return "select COLUMN_NAME from user_tab_columns where table_name='"+oracleLiteral(tableName)+"'";	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
			return "";
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			return "select column_name from information_schema.columns where table_name ='" + mysqlLiteral(tableName)+"'"
					+" and table_schema='" + mysqlLiteral(dbName) + "'";
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
			return "";
		}
		else{
			return null;
		}
		
	}
	
	
	
	/**
	 * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. O'Brien
	 * becomes O''Brien; a null value stays null and is concatenated as the text null.
	 */
	private static String oracleLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Also doubles backslashes, which MySQL treats as escapes inside string literals by default,
	 * so a\'b becomes a\\''b.
	 */
	private static String mysqlLiteral(String value) {
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Dynamic getQuery based on DB Name
	 * @return : String queryString
	 */
	public static String getQuery(String connectionName, String selectDb, String dbname, String tableName, String columnName)
	{
		// Column and table names are inserted as given, so they must already be valid SQL:
		// columnName id, name with tableName orders gives select id, name from orders, and dbname
		// plays no part.
		if (!connectionName.equals(null) && selectDb.equalsIgnoreCase("oracledatabase"))
		{
			return "select " + columnName + " from " + tableName;	
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("sqlserver"))
		{
			return "";
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("mysql"))
		{
			return "select " + columnName + " from " + tableName;
		}
		else if(!connectionName.equals(null) && selectDb.equalsIgnoreCase("hive"))
		{
			return "";
		}
		else{
			return null;
		}
		
	}

}
