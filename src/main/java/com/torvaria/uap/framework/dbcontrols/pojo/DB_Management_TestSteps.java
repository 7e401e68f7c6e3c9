package com.torvaria.uap.framework.dbcontrols.pojo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.GenericGenerator;

/**
 * The Class DB_Management_TestSteps
 */
@XmlRootElement
@Entity
@Table(name="db_management_teststeps")
public class DB_Management_TestSteps {
	
	public DB_Management_TestSteps()
	{
		
	}

	/**
	 * The "native" generator leaves it to the dialect to pick identity or sequence. A test step id
	 * set before a new row is persisted may be replaced.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "native")
	@GenericGenerator(name = "native", strategy= "native") 
	@Column(name="test_step_id")
	int testStepId;
	
	@Column(name="source_query")
	String sourceQuery;
	
	@Column(name="target_query")
	String targetQuery;
	
	/**
	 * The JSON forms are mapped as TEXT, so they are not held to the default 255-character column
	 * length that the plain query columns get.
	 */
	@Column(name="source_query_json",columnDefinition="TEXT")
	String sourceQueryJson;
	
	@Column(name="target_query_json",columnDefinition="TEXT")
	String targetQueryJson;
	
	
	/**
	 * A primitive int, so a step built without a test case id carries 0.
	 */
	@Column(name="test_case_id")
	int testCaseId;
	
	

	/**
	 * Also a primitive int, so 0 when it is never set. Any caller that reads this as a row cap has
	 * to decide what 0 means.
	 */
	@Column(name="limit_up_to")
	int limitUpTo;
	
	/**
	 * The connection fields hold only names or identifiers. Nothing in this class opens a
	 * connection.
	 */
	@Column(name="source_connection")
	String sourceConnection;
	
	@Column(name="target_connection")
	String targetConnection;
	
	

	/**
	 * 
	 * @return the source query
	 */
	public String getSourceQuery() {
		return sourceQuery;
	}

	/**
	 * 
	 * @param sourceQuery
	 * 			parameter for setting the source query
	 * @return nothing
	 */
	public void setSourceQuery(String sourceQuery) {
		this.sourceQuery = sourceQuery;
	}

	/**
	 * 
	 * @return the target query.
	 */
	public String getTargetQuery() {
		return targetQuery;
	}

	/**
	 * 
	 * @param targetQuery
	 * 				parameter for setting the target query.
	 * @return nothing
	 */
	public void setTargetQuery(String targetQuery) {
		this.targetQuery = targetQuery;
	}

	/**
	 * 
	 * @return the source query json
	 */
	public String getSourceQueryJson() {
		return sourceQueryJson;
	}

	/**
	 * 
	 * @param sourceQueryJson 
	 * 					parameter for setting the source query json.
	 * @return nothing
	 */
	public void setSourceQueryJson(String sourceQueryJson) {
		this.sourceQueryJson = sourceQueryJson;
	}

	/**
	 * 
	 * @return the target query json
	 */
	public String getTargetQueryJson() {
		return targetQueryJson;
	}

	/**
	 * 
	 * @param targetQueryJson
	 * 				parameter for setting the target query json.
	 * @return nothing
	 */
	public void setTargetQueryJson(String targetQueryJson) {
		this.targetQueryJson = targetQueryJson;
	}

	/**
	 * 
	 * @return the test step id
	 */
	public int getTestStepId() {
		return testStepId;
	}

	/**
	 * 
	 * @param testStepId
	 * 			parameter for setting the test step id
	 * @return nothing
	 */
	public void setTestStepId(int testStepId) {
		this.testStepId = testStepId;
	}

	/**
	 * 
	 * @return the test case id
	 */
	public int getTestCaseId() {
		return testCaseId;
	}

	/**
	 * 
	 * @param testCaseId 
	 * 			parameter for setting the test case id
	 * @return nothing
	 */
	public void setTestCaseId(int testCaseId) {
		this.testCaseId = testCaseId;
	}

	/**
	 * 
	 * @return the limit of table
	 */
	public int getLimitUpTo() {
		return limitUpTo;
	}

	/**
	 * 
	 * @param limitUpTo 
	 * 				parameter for setting the limit up to rows
	 * @return nothing
	 */
	public void setLimitUpTo(int limitUpTo) {
		this.limitUpTo = limitUpTo;
	}

	/**
	 * 
	 * @return the source connection
	 */
	public String getSourceConnection() {
		return sourceConnection;
	}

	/**
	 * 
	 * @param sourceConnection
	 * 			parameter for setting the source connection
	 * @return nothing
	 */
	public void setSourceConnection(String sourceConnection) {
		this.sourceConnection = sourceConnection;
	}

	/**
	 * 
	 * @return the target connection
	 */
	public String getTargetConnection() {
		return targetConnection;
	}

	/**
	 * 
	 * @param targetConnection 
	 * 				parameter for setting the target connection
	 * @return nothing
	 */
	public void setTargetConnection(String targetConnection) {
		this.targetConnection = targetConnection;
	}

	/**
	 * 
	 * @param testStepId 
	 * 			the test step id
	 * @param sourceQuery
	 *            the source query
	 * @param targetQuery
	 *            the target query
	 * @param sourceQueryJson 
	 * 				parameter for source query json
	 * @param targetQueryJson
	 * 				parameter for target query json.
	 * @param testCaseId 
	 * 				parameter for test case id.
	 * @param limitUpTo
	 *            the limit up to rows
	 * @param sourceConnection
	 *            the source connection
	 * @param targetConnection
	 *            the target connection
	 */
	public DB_Management_TestSteps(int testStepId, String sourceQuery,
			String targetQuery, String sourceQueryJson, String targetQueryJson,
			int testCaseId, int limitUpTo, String sourceConnection, String targetConnection) {
		super();
		this.testStepId = testStepId;
		this.sourceQuery = sourceQuery;
		this.targetQuery = targetQuery;
		this.sourceQueryJson = sourceQueryJson;
		this.targetQueryJson = targetQueryJson;
		this.testCaseId = testCaseId;
		this.limitUpTo=limitUpTo;
		this.sourceConnection=sourceConnection;
		this.targetConnection=targetConnection;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DB_Management_TestSteps [testStepId=" + testStepId
				+ ", sourceQuery=" + sourceQuery + ", targetQuery="
				+ targetQuery + ", sourceQueryJson=" + sourceQueryJson
				+ ", targetQueryJson=" + targetQueryJson + ", testCaseId="
				+ testCaseId + ", limitUpTo=" + limitUpTo
				+ ", sourceConnection=" + sourceConnection
				+ ", targetConnection=" + targetConnection + "]";
	}

}
