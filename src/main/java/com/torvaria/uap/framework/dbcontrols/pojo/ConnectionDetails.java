/*
 * Maps one row of the connection_details table to an object for Hibernate and, through JAXB, to
 * XML. Because @Id sits on a field, Hibernate reads and writes the fields directly, while JAXB by
 * default uses the public getter and setter pairs; HQL in DbControlsLibrary names the fields, such
 * as hostName, not the columns.
 */
package com.torvaria.uap.framework.dbcontrols.pojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class ConnectionDetails: a stored database connection, keyed by its name.
 */
@XmlRootElement
@Entity
@Table(name="connection_details")
public class ConnectionDetails {

	/**
	 * 100 characters keep the key within MyISAM's 1000-byte limit for utf8mb4.
	 */
	@Id
	@Column(name="connection_name", length=100)
	String connectionName;

	/**
	 * The database type, as DatabaseConnectivity names it: mysql, oracledatabase, sqlserver or
	 * hive.
	 */
	@Column(name="select_db")
	String selectDb;

	/**
	 * Unlike connectionName, this column sets no length, so JPA's default of 255 applies when the
	 * schema is generated.
	 */
	@Column(name="db_name")
	String dbName;

	@Column(name="host_name")
	String hostName;

	/**
	 * The port is held as text, so a caller that needs a number must parse it.
	 */
	@Column(name="port_number")
	String portNumber;

	@Column(name="user_name")
	String userName;

	@Column(name="password")
	String password;

	/**
	 * JPA and JAXB both need this no-argument constructor to create an instance before filling its
	 * fields.
	 */
	public ConnectionDetails() {
	}

	/**
	 * connectionName becomes the identifier, so it must be unique within the table.
	 */
	public ConnectionDetails(String connectionName, String selectDb, String dbName, String hostName,
			String portNumber, String userName, String password) {
		this.connectionName = connectionName;
		this.selectDb = selectDb;
		this.dbName = dbName;
		this.hostName = hostName;
		this.portNumber = portNumber;
		this.userName = userName;
		this.password = password;
	}

	public String getConnectionName() {
		return connectionName;
	}

	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}

	public String getSelectDb() {
		return selectDb;
	}

	public void setSelectDb(String selectDb) {
		this.selectDb = selectDb;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
