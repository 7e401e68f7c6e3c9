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
 * The Class DB_Management_TestCases
 */
@XmlRootElement
@Entity
@Table(name="db_management_testcases")
public class DB_Management_TestCases {

	/**
	 * The "native" generator leaves it to the Hibernate dialect to pick identity or sequence.
	 * Because the id is generated, a value passed to the constructor or setter may be ignored when
	 * a new row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "native")
	@GenericGenerator(name = "native", strategy= "native") 
	@Column(name="test_case_id")
	int testCaseId;
	
	/**
	 * None of these string columns set a length, so JPA schema generation uses its default column
	 * length of 255.
	 */
	@Column(name="product_area")
	String productArea;
	
	@Column(name="product")
	String product;
	
	@Column(name="component_name")
	String componentName;
	
	@Column(name="test_suite_name")
	String testSuiteName;
	
	@Column(name="test_case_name")
	String testCaseName;
	
	@Column(name="test_case_description")
	String testCaseDescription;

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
	 * 			parameter for setting test case id
	 * @return nothing
	 */
	public void setTestCaseId(int testCaseId) {
		this.testCaseId = testCaseId;
	}

	/**
	 * 
	 * @return the test case name
	 */
	public String getTestCaseName() {
		return testCaseName;
	}

	/**
	 * 
	 * @param testCaseName
	 * 			parameter for setting the test case name
	 * @return nothing
	 */
	public void setTestCaseName(String testCaseName) {
		this.testCaseName = testCaseName;
	}

	/**
	 * 
	 * @return the test case description
	 */
	public String getTestCaseDescription() {
		return testCaseDescription;
	}

	/**
	 * 
	 * @param testCaseDescription
	 * 				parameter for setting the test case description
	 * @return nothing
	 */
	public void setTestCaseDescription(String testCaseDescription) {
		this.testCaseDescription = testCaseDescription;
	}

	/**
	 * 
	 * @return the product area
	 */
	public String getProductArea() {
		return productArea;
	}

	/**
	 * 
	 * @param productArea 
	 * 		parameter for setting the product area
	 * @return nothing
	 */
	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}

	/**
	 * 
	 * @return the product
	 */
	public String getProduct() {
		return product;
	}

	/**
	 * 
	 * @param product
	 * 		parameter for setting the product
	 * @return nothing
	 */
	public void setProduct(String product) {
		this.product = product;
	}

	/**
	 * 
	 * @return the component name
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * 
	 * @param componentName
	 * 			parameter for setting the component name
	 * @return nothing
	 */
	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	/**
	 * 
	 * @return the test suite name
	 */
	public String getTestSuiteName() {
		return testSuiteName;
	}

	/**
	 * 
	 * @param testSuiteName
	 * 				parameter for setting the test suite name
	 * @return nothing
	 */
	public void setTestSuiteName(String testSuiteName) {
		this.testSuiteName = testSuiteName;
	}

	/**
	 * 
	 * @param testCaseId
	 *            the test case id
	 * @param productArea
	 *            the product area
	 * @param product
	 *            the product
	 * @param componentName
	 *            the component name
	 * @param testSuiteName
	 *            the test suite name
	 *            @param testCaseName the test case name
	 * @param testCaseDescription
	 *            the test case description
	 */
	public DB_Management_TestCases(int testCaseId, String productArea, String product,
			String componentName, String testSuiteName , String testCaseName,
			String testCaseDescription) {
		super();
		this.testCaseId = testCaseId;
		this.productArea = productArea;
		this.product = product;
		this.componentName = componentName;
		this.testSuiteName = testSuiteName;
		this.testCaseName = testCaseName;
		this.testCaseDescription = testCaseDescription;
	}

	/**
	 * JPA and JAXB both need a no-argument constructor to create instances reflectively, so keep
	 * it even if nothing calls it directly.
	 */
	public DB_Management_TestCases() {
		super();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "DB_Management_TestCases [testCaseId=" + testCaseId
				+ ", productArea=" + productArea + ", product=" + product
				+ ", componentName=" + componentName + ", testSuiteName="
				+ testSuiteName + ", testCaseName=" + testCaseName
				+ ", testCaseDescription=" + testCaseDescription + "]";
	}
	 

	 
	}
