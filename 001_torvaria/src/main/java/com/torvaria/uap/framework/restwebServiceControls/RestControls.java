package com.torvaria.uap.framework.restwebServiceControls;

import java.util.List;
import java.util.Map;

/**
 * Every operation is keyed by a requestID string. Overloads add an optional query-parameter map
 * and an optional elementName ahead of the path or xpath.
 */
public interface RestControls {
	public String getResponse(String url);
	public String getRequestAndResponse(String requestID);
	public String getRequestAndResponse(String requestID,Map<String,?> queryParameters);
	public String getElementValue(String requestID,String elementName, String xpath);
	public String getElementValue(String requestID,Map<String,?> queryParameters, String elementName, String xpath);
	public String getElementValueFromXMLResponse(String requestID,String xpath);
	public String getElementValueFromJSONResponse(String requestID,String path);
	public String getElementValue(String requestID,String xpath);
	public String getElementValueFromXMLResponse(String requestID,String elementName, String xpath);
	public String getElementValueFromJSONResponse(String requestID,String elementName, String path);
	public String getElementValue(String requestID,Map<String,?> queryParameters,String xpath);
	public List<String> getElementValueAsList(String requestID,String elementName, String xpath);
	public List<String> getElementValueAsList(String requestID,String xpath);
	public int getResponseStatusCode(String requestID);
	/**
	 * Its callers pass a complete URL as requestID, whereas getResponseStatusCode gets a path
	 * relative to the service.
	 */
	public int getResponseStatusCodeCompleteURL(String requestID);
	public String getRootElement(String requestID);
	public int getElementSize(String requestID,String xpath);
	public long getResponseTime(String requestID);
	public List<String> getXMLAttributeValueList(String requestID, String xpath, String tagname);
	public String postXMLRequest(String requestID,String xml);
	public String postJSONRequest(String requestID, String postData); 
	public String postJSONRequest(String requestID,Map<String,String> postData);
	public String rawJsonParse(String requestID,String jsonPath);
	/**
	 * Returns whether the login succeeded. The callers pass endPoint as a relative path, in the
	 * same form as requestID.
	 */
	public boolean login(String endPoint, String userName, String password);
	public String putXMLRequest(String requestID,String xml);
	public String putJSONRequest(String requestID, String postData);
	public String putJSONRequest(String requestID, Map<String, String> postData);
	/**
	 * Reports the outcome as a boolean, while the post and put methods return a String.
	 */
	public boolean deleteRequest(String requestID);
	public boolean deleteRequestCompleteURL(String requestID);
	public boolean verifyHeader(String reqID,String expHeader, String expContainedText);
	public String getJSONRequest(String requestID,Map<String,String> headers);
}
