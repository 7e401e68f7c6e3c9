package com.torvaria.uap.framework.restwebServiceControls;

import java.util.List;
import java.util.Map;

/**
 * Requests name their resource by a path below the configured service, or by a complete URL where
 * the method says so. Overloads add an optional query-parameter map and an optional root element
 * ahead of the path to the element.
 */
public interface RestControls {
	public String getResponse(String completeURL);
	public String getRequestAndResponse(String pathParam);
	public String getRequestAndResponse(String pathParam,Map<String,?> queryParams);
	public String getElementValue(String pathParam,String rootElement, String pathToElement);
	public String getElementValue(String pathParam,Map<String,?> queryParams, String rootElement, String pathToElement);
	public String getElementValueFromXMLResponse(String responseBody,String pathToElement);
	public String getElementValueFromJSONResponse(String responseBody,String pathToElement);
	public String getElementValue(String pathParam,String pathToElement);
	public String getElementValueFromXMLResponse(String responseBody,String rootElement, String pathToElement);
	public String getElementValueFromJSONResponse(String responseBody,String rootElement, String pathToElement);
	public String getElementValue(String pathParam,Map<String,?> queryParams,String pathToElement);
	public List<String> getElementValueAsList(String pathParam,String rootElement, String pathToElement);
	public List<String> getElementValueAsList(String pathParam,String pathToElement);
	public int getResponseStatusCode(String pathParam);
	/**
	 * Takes a complete URL, whereas getResponseStatusCode takes a path relative to the service.
	 */
	public int getResponseStatusCodeCompleteURL(String url);
	public String getRootElement(String pathParam);
	public int getElementSize(String pathParam,String pathToElement);
	public long getResponseTime(String pathParam);
	public List<String> getXMLAttributeValueList(String pathParam, String pathToElement, String attributeName);
	public String postXMLRequest(String pathParam,String payload);
	public String postJSONRequest(String pathParam, String payload); 
	public String postJSONRequest(String url,Map<String,String> payload);
	public String rawJsonParse(String json,String pathToElement);
	/**
	 * Returns whether the login succeeded.
	 */
	public boolean login(String pathParam, String username, String password);
	public String putXMLRequest(String pathParam,String payload);
	public String putJSONRequest(String pathParam, String payload);
	public String putJSONRequest(String pathParam, Map<String, String> payload);
	/**
	 * Reports the outcome as a boolean, while the post and put methods return a String.
	 */
	public boolean deleteRequest(String pathParam);
	public boolean deleteRequestCompleteURL(String completeURL);
	public boolean verifyHeader(String pathParam,String headerName, String value);
	public String getJSONRequest(String url,Map<String,String> headers);
}
