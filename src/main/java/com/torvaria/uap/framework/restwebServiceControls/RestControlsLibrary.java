package com.torvaria.uap.framework.restwebServiceControls;

import com.google.gson.Gson;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Reporting;

import io.restassured.RestAssured;
import io.restassured.authentication.FormAuthConfig;
import io.restassured.http.ContentType;
import io.restassured.http.Headers;
import io.restassured.path.json.JsonPath;
import io.restassured.path.xml.XmlPath;
import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @ PROJECT		: UAP Framework
 * @ PACKAGE	 	: com.torvaria.uap.framework.restwebServiceControls
 * @ CLASS 		    : RestControlsLibrary
 * @ DESC 			: This Class contains different methods for Rest Web Services
 *
 */
public class RestControlsLibrary implements RestControls {

	String projectPath = "";

	/**
	 * This per-instance reader serves both getURL and setBasicConfig, which read the restConfig
	 * section.
	 */
	PropFileHandler _properties = new PropFileHandler(new Properties());

	/**
	 * This method is used to set path of the project
	 * 
	 * @param projectPath
	 */
	public void setProjectPath(String projectPath) {

		// projectPath is read only by setBasicConfig, so set it before calling that method.
		this.projectPath = projectPath;

	}

	/**
	 * This method is used to get response of get request for the complete url
	 * 
	 * @param completeURL
	 * @return response
	 */
	@Override
	public String getResponse(String completeURL) {

		// The body text is returned whatever the HTTP status, and null only when the request
		// throws. PASS is logged for any non-null body, including error pages.
		String response = null;

		try{

			response = RestAssured.get(completeURL).andReturn().asString();

		}catch(Exception e){

			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : "+completeURL);

		}

		if(response != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+completeURL);

		}

		return response;
	}

	/**
	 * This method is used to get response of the given path parameter
	 * 
	 * @param pathParam
	 * @return
	 */
	@Override
	public String getRequestAndResponse(String pathParam) {
		String url = null;
		String response = null;

		try{

			// getURL runs inside the try, so a configuration problem there is logged as a fetch
			// failure with url still null.
			url = this.getURL(pathParam);

			response = RestAssured.get(url).andReturn().asString();

		}catch(Exception e){

			Reporting.getLogger().log(LogType.FAIL," Unable to fetch response for url : "+url);

		}

		if(response != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+url);

		}

		return response;
	}

	/**
	 * This method is used to get an Elements Value from the Response body 
	 * of the given path param, starting from the root element
	 * @param pathParam
	 * @param rootElement
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValue(String pathParam, String rootElement, String pathToElement) {
		// pathParam goes through getURL. Null is returned on a failed request, a parse error or an
		// unrecognised content type, and PASS is logged only when a value was found.
		String elementValue = null;

		try{
			String url = this.getURL(pathParam);
			Response response = RestAssured.get(url);

			String responseAsString = response.andReturn().asString();

			// XML is recognised only when the content type equals "application/xml" exactly, while
			// JSON only needs to contain "application/json". So "application/json; charset=UTF-8"
			// is parsed, but "application/xml; charset=UTF-8" goes to the else branch and the
			// result stays null.
			if (response.getContentType().equals("application/xml")) { // check
				// if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);

				// setRoot makes pathToElement relative to rootElement: root "store.book" with path
				// "title" reads "store.book.title".
				elementValue = xmlPath.getString(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);

				elementValue = jsonPath.getString(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		}catch(Exception e){

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);

		}

		return elementValue;

	}

	/**
	 * This method is used to get an Elements Value from the Response body of the
	 * given path param
	 * @param pathParam
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValue(String pathParam, String pathToElement) {
		String elementValue = null;

		try {

			// Unlike the rootElement overload, pathParam is passed straight to RestAssured.get,
			// not through getURL. It must therefore be a full URL or a path RestAssured can
			// resolve from its own base settings.
			Response response = RestAssured.get(pathParam);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check
				// if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString);

				elementValue = xmlPath.getString(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = JsonPath.from(responseAsString);

				elementValue = jsonPath.getString(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);
		}

		return elementValue;

	}

	/**
	 * This method is used to get an Elements Value List from the Response body of the
	 * given path param, starting from the root element
	 * @param pathParam
	 * @param rootElement
	 * @param pathToElement
	 *            
	 * @return
	 *
	 */
	@Override
	public List<String> getElementValueAsList(String pathParam, String rootElement, String pathToElement) {
		List<String> elementValue = null;
		try {

			// pathParam is passed straight to RestAssured.get, not through getURL, even though the
			// single-value overload with a root builds the URL.
			Response response = RestAssured.get(pathParam);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);

				elementValue = xmlPath.getList(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);

				elementValue = jsonPath.getList(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,": Unable to get element values for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : " + pathToElement);
		}

		return elementValue;
	}

	/**
	 * This method is used to get an Elements Value List from the Response body by passing at 
	 * least 1 parameter (path param) 
	 * @param pathParam
	 * @param pathToElement
	 * @return
	 */
	@Override
	public List<String> getElementValueAsList(String pathParam, String pathToElement) {
		List<String> elementValue = null;

		try {
			// pathParam is used as given, not through getURL.
			Response response = RestAssured.get(pathParam);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString);

				elementValue = xmlPath.getList(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = JsonPath.from(responseAsString);

				elementValue = jsonPath.getList(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element values for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : " + pathToElement);
		}

		return elementValue;

	}

	/**
	 * This method is used to get the status code of the URL for given path param
	 * @param pathParam
	 * @return
	 */
	@Override
	public int getResponseStatusCode(String pathParam) {

		String url = null;

		int statusCode = 0;
		try {

			url = this.getURL(pathParam);

			Response response = RestAssured.get(url);

			// 0 is left when no response was received, since every HTTP status is at least 100.
			statusCode = response.getStatusCode();

		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : " + url,e);
			e.printStackTrace();
		}

		return statusCode;
	}

	/**
	 * This method is used to get the status code of the given complete URL
	 * @param url
	 * @return
	 */
	@Override
	public int getResponseStatusCodeCompleteURL(String url) {

		// As above, 0 means the request threw; the url is used as given.
		int statusCode = 0;
		try {

			Response response = RestAssured.get(url);

			statusCode = response.getStatusCode();

		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : " + url,e);
			e.printStackTrace();
		}

		return statusCode;
	}

	/**
	 * Getting the Root Element of the Response Body is not supported; always returns null
	 * @param pathParam
	 * @return
	 */
	@Override
	public String getRootElement(String pathParam) {

		return null;
	}

	/**
	 * This method is used to get the size of an element in the Response Body
	 * @param pathParam
	 * @param pathToElement
	 * @return
	 */
	@Override
	public int getElementSize(String pathParam, String pathToElement) {

		int elementSize = 0;
		try {

			Response response = RestAssured.get(pathParam);

			String responseAsString = response.andReturn().asString();


			// GPath evaluates the size() call, so "store.book" becomes "store.book.size()", the
			// number of book entries. The result stays 0 on any failure or unrecognised content
			// type, so 0 does not by itself mean the element list was empty.
			String sizeQuery = pathToElement + ".size()";

			if (response.getContentType().equals("application/xml")) { // check if response is xml

				XmlPath xmlBody = new XmlPath(responseAsString);
				elementSize = xmlBody.getInt(sizeQuery);

			} else if (response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonBody = new JsonPath(responseAsString);
				elementSize = jsonBody.getInt(sizeQuery);

			} else {

				Reporting.getLogger().log(LogType.FAIL,": Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,": Unable to get element size for path : " + pathToElement,e);

			e.printStackTrace();

		}

		return elementSize;

	}

	/**
	 * This method is used to get the response time for given pathParam 
	 * @param pathParam
	 * @return
	 */
	@Override
	public long getResponseTime(String pathParam) {

		long responseTime = 0;
		try {

			// pathParam is used as given, not through getURL. response.time() is in milliseconds,
			// and 0 is left when the request throws.
			Response response = RestAssured.get(pathParam);
			responseTime = response.time();

		} catch (Exception e) {
			
			Reporting.getLogger().log(LogType.FAIL,"Unable to get Response time for path param : "+pathParam,e);

			e.printStackTrace();
		}
		
		return responseTime;
		
	}
	
	/**
	 * This method is used to get the complete url by the combination of base uri, port, base path of rest service and path param
	 * @param pathParam
	 * @return
	 */
	private String getURL(String pathParam) {
		 String url = "";
		 // The port is read from the restConfig section without projectPath, unlike the reads in
		 // setBasicConfig.
		 String port = _properties.readProperty("restConfig","port");
		 if(port.equals("")){
			 if (pathParam.equals("")) {
				 if (RestAssured.basePath.equals("")) {
					 url = RestAssured.baseURI;

				 } else {
					 url = RestAssured.baseURI + "/" + RestAssured.basePath;

				 }
			 } else {
				 if (RestAssured.basePath.equals("")) {
					 url = RestAssured.baseURI + "/" + pathParam;

				 } else {
					 url = RestAssured.baseURI + "/" + RestAssured.basePath + "/" + pathParam;

				 }

			 }
		 }else{
			 if (RestAssured.basePath != "" && !RestAssured.basePath.isEmpty()) {
					url = RestAssured.baseURI + ":"+ RestAssured.port + "/" +RestAssured.basePath+"/"+pathParam;
				} else {
					url = RestAssured.baseURI + ":"+RestAssured.port+"/"+pathParam;
				}
		 }
		 
		return url;

	}
	
	/**
	 * This method is used to get response of the given path parameter for given query parameters
	 * @param pathParam
	 * @param queryParams
	 * @return
	 */
	@Override
	public String getRequestAndResponse(String pathParam, Map<String, ?> queryParams) {
		String response = null;
		String url = null;

		try{

			url = this.getURL(pathParam);

			// On a GET, RestAssured sends params as query string parameters, so {"page": 2} adds
			// page=2 to the query of url.
			response = RestAssured.given().params(queryParams).when().get(url).andReturn().asString();

		}catch(Exception e){

			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : "+url,e);

			e.printStackTrace();

		}
		if(response != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+url);

		}

		return response;
	}

	/**
	 * This method is used to get an Elements Value from the Response body by passing  at least 2 parameter 
	 * (path param and the query parameter value) 
	 * @param pathParam
	 * @param queryParams
	 * @param rootElement
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams, String rootElement,
			String pathToElement) {
		String elementValue = null;
		String url=null;

		try {

			url = this.getURL(pathParam);

			System.out.println("url is : "+url);

			// The query parameters go through RestAssured params, so they must not also be written
			// into pathParam.
			Response response = RestAssured.given().params(queryParams).when().get(url);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);

				elementValue = xmlPath.getString(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);

				elementValue = jsonPath.getString(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}
		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : " + pathToElement);

		}

		return elementValue;
	}

	/**
	 * This method is used to get an Elements Value from the Response body by passing at least 1 parameter(path param) 
	 * @param pathParam
	 * @param queryParams
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams, String pathToElement) {
		String elementValue = null;

		try {

			String url = this.getURL(pathParam);

			System.out.println("url is : "+url);

			Response response = RestAssured.given().params(queryParams).when().get(url);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check if response is xml

				XmlPath xmlPath = new XmlPath(responseAsString);

				elementValue = xmlPath.getString(pathToElement);

			} else if(response.getContentType().contains("application/json")) { // check if response is json

				JsonPath jsonPath = JsonPath.from(responseAsString);

				elementValue = jsonPath.getString(pathToElement);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);

		}

		return elementValue;
	}

	/**
	 * This method is used input raw json and path to element and returns the element value
	 * @param json
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String rawJsonParse(String json, String pathToElement) {
		String parsedVal = null;
		try{
			// The generic get is assigned to String, so a path that resolves to a number, list or
			// object raises ClassCastException. That exception is caught and null is returned, as
			// it is for a path that matches nothing.
			parsedVal = JsonPath.with(json).get(pathToElement);
		}catch(Exception e){

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		return parsedVal;

	}

	/**
	 * This method is used to send post request for xml payload by passing path param and payload parameters
	 * @param pathParam
	 * @param payload
	 * @return
	 */
	@Override
	public String postXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;

		try {

			url = this.getURL(pathParam);

			Response response = RestAssured.given().contentType(ContentType.XML).body(payload).when().post(url);
			// Only 200 counts as success for POST. The body is returned whatever the status, and
			// null only when the request itself throws.
			if (response.getStatusCode() == 200) {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : " + response.getStatusCode());

			} else {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : " + response.getStatusCode());

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url,e);

			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send post request for json payload by passing path param and payload parameters
	 * @param pathParam
	 * @param payload
	 * @return
	 */
	@Override
	public String postJSONRequest(String pathParam, String payload) {
		String responseBody = null;
		String url=null;

		try {

			url = this.getURL(pathParam);

			Response response = RestAssured.given().contentType(ContentType.JSON).body(payload).when().post(url);

			// Same rule as postXMLRequest: only 200 is logged as PASS, and the body is returned
			// for any status.
			if (response.getStatusCode() == 200) {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : "+ response.getStatusCode());

			} else {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url,e);

			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send json request for json payload by passing URL and payload parameters
	 * @param url
	 * @param payload
	 * @return
	 */
	@Override
	public String postJSONRequest(String url, Map<String, String> payload) {
		String responseBody = null;

		Gson gson = new Gson();
		// Gson serializes the map as one flat JSON object of string values, e.g.
		// {"name":"a","id":"1"}. The url is used as given, not through getURL.
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : " + jsonPayload);

		try {

			System.out.println("url is : " + url);

			Response response = RestAssured.given().contentType(ContentType.JSON).body(jsonPayload).when().post(url);

			System.out.println("response is : " + response);

			if (response.getStatusCode() == 200) {

				responseBody = response.body().asString();

				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : "+ response.getStatusCode());

			} else {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());

			}

		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url,e);

			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send get request for json payload by passing URL and header map parameters
	 * @param url
	 * @param headers
	 * @return
	 */
	@Override
	public String getJSONRequest(String url, Map<String, String> headers) {
		String responseBody = null;

		try {

			// Headers come from the map, and the JSON content type is sent on a GET that has no
			// body. Only status 200 is logged as PASS, and the body is returned either way.
			Response response = RestAssured.given().contentType(ContentType.JSON).headers(headers).when().get(url);

			if (response.getStatusCode() == 200) {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : " + url + " : Status code : "+ response.getStatusCode());

			} else {
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());
			}

		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : " + url,e);
			e.printStackTrace();
		}

		return responseBody;
	}

	/**
	 * This method is used to get all the values of an attribute of repeating tag from the xml response body
	 * @param pathParam
	 * @param pathToElement
	 * @param attributeName
	 * @return
	 */
	@Override
	public List<String> getXMLAttributeValueList(String pathParam, String pathToElement, String attributeName) {
		List<String> attrValues = null;

		try {
			String url = this.getURL(pathParam);

			Response response = RestAssured.get(url);

			String responseAsString = response.andReturn().asString();

			if (response.getContentType().equals("application/xml")) { // check
				// if response is xml

				
				String getAttr = pathToElement+".@"+attributeName;
				
				// The GPath "@" prefix selects an attribute: "items.item" with attribute "id"
				// becomes "items.item.@id". Only XML responses are read here; every other content
				// type goes to the else branch.
				attrValues =  XmlPath.with(responseAsString).get(getAttr);

			} else {

				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get attribute value for attribute : " + attributeName,e);

			e.printStackTrace();

		}

		return attrValues;

	}

	/**
	 * This method is used to login in to the given url passing credentials
	 * @param pathParam
	 * @param username
	 * @param password
	 * @return
	 */
	@Override
	public boolean login(String pathParam, String username, String password) {
		boolean isLogged = false;
		String url = null;
		try {

			url = this.getURL(pathParam);

			// springSecurity() makes RestAssured submit the credentials in the form layout Spring
			// Security expects before the GET to url. The result is true only when that final
			// response is 200.
			Response response = RestAssured.given().auth().form(username, password, FormAuthConfig.springSecurity()).when().get(url);

			if (response.getStatusCode() == 200) {
				isLogged = true;

				Reporting.getLogger().log(LogType.PASS,"Login successful for url : " + url);

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to login for url : " + url,e);

			e.printStackTrace();

		}

		return isLogged;
	}

	/**
	 * This method is used to get element value by parsing the xml response body
	 * @param responseBody
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValueFromXMLResponse(String responseBody, String pathToElement) {
		String elementValue = null;

		try {
			// The body string is parsed here instead of being fetched, so no URL or content type
			// check applies.
			XmlPath xmlPath = new XmlPath(responseBody);
			elementValue = xmlPath.getString(pathToElement);

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);

		}
		return elementValue;

	}

	/**
	 * This method is used to get element value by parsing the json response body
	 * @param responseBody
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValueFromJSONResponse(String responseBody, String pathToElement) {
		String elementValue = null;

		try {
			// JsonPath.from parses the whole body on each call; null is returned when the path
			// matches nothing or the body does not parse.
			elementValue = JsonPath.from(responseBody).getString(pathToElement);

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);

		}

		return elementValue;
	}

	/**
	 * This method is used to get element value for the root tag by parsing the xml response body
	 * @param responseBody
	 * @param rootElement
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValueFromXMLResponse(String responseBody, String rootElement, String pathToElement) {
		String elementValue = null;

		try {

			XmlPath xmlPath = new XmlPath(responseBody).setRoot(rootElement);

			elementValue = xmlPath.getString(pathToElement);

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,": Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);

		}

		return elementValue;

	}

	/**
	 * This method is used to get element value for the root tag by parsing the json response body
	 * @param responseBody
	 * @param rootElement
	 * @param pathToElement
	 * @return
	 */
	@Override
	public String getElementValueFromJSONResponse(String responseBody, String rootElement, String pathToElement) {
		String elementValue = null;

		try {

			// rootElement is prefixed to pathToElement, as in the other overloads that take a
			// root.
			JsonPath jsonPath = new JsonPath(responseBody).setRoot(rootElement);

			elementValue = jsonPath.getString(pathToElement);

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : " + pathToElement,e);

			e.printStackTrace();

		}

		if(elementValue != null){

			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : " + pathToElement);

		}

		return elementValue;

	}

	/**
	 * This method is used to send put request for xml payload by passing path param and payload parameters
	 * @param pathParam
	 * @param payload
	 * @return
	 */
	@Override
	public String putXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url =null;

		try {

			url = this.getURL(pathParam);

			Response response = RestAssured.given().contentType(ContentType.XML).body(payload).when().put(url);

			// PUT counts only 201 as success; any other status, 200 included, is logged as FAIL
			// although the body is still returned.
			if (response.getStatusCode() == 201) {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : " + url + " : Status code : "+ response.getStatusCode());

			} else {

				responseBody = response.getBody().asString();

				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());

			}

		} catch (Exception e) {

			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : " + url);

			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send put request for json payload by passing path param and payload parameters
	 * @param pathParam
	 * @param payload
	 * @return
	 */
	@Override
	public String putJSONRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;

		try {
			url = this.getURL(pathParam);

			Response response = RestAssured.given().contentType(ContentType.JSON).body(payload).when().put(url);
			
			// Same rule as putXMLRequest: only 201 is logged as PASS.
			if (response.getStatusCode() == 201) {

				responseBody = response.getBody().asString();
				
				Reporting.getLogger().log(LogType.PASS,": Put operation successful for url : " + url + " : Status code : " + response.getStatusCode());
				
			} else {

				responseBody = response.getBody().asString();
				
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());
				
			}

		} catch (Exception e) {
			
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform put operation for url : "+url,e); 
			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send put request for json payload by passing path param and payload map parameters
	 * @param pathParam
	 * @param payload
	 * @return
	 */
	@Override
	public String putJSONRequest(String pathParam, Map<String, String> payload) {
		String responseBody = null;
		String url = null;
		
		Gson gson = new Gson();
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : " + jsonPayload);

		try {
			url = this.getURL(pathParam);

			Response response = RestAssured.given().contentType(ContentType.JSON).body(jsonPayload).when().put(url);
			
			// Only 201 is logged as PASS. The map is serialized above, outside the try, so a Gson
			// failure is not caught here.
			if (response.getStatusCode() == 201) {

				responseBody = response.getBody().asString();
				
				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : " + url + " : Status code : " + response.getStatusCode());
				
			} else {

				responseBody = response.getBody().asString();
				
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());
				
			}

		} catch (Exception e) {
			
			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : "+url,e); 

			e.printStackTrace();

		}

		return responseBody;
	}

	/**
	 * This method is used to send the delete Request
	 * @param pathParam
	 * @return
	 */
	@Override
	public boolean deleteRequest(String pathParam) {

		boolean isDeleted = false;

		String url = null;
		
		try {

			url = this.getURL(pathParam);

			Response response = RestAssured.delete(url);
			
			// Only 200 counts as a successful delete; every other status returns false.
			if (response.getStatusCode() == 200) {
				
				isDeleted = true;
				
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : " + url + " : Status code : "+ response.getStatusCode());
				
			} else {
				
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : " + url + " : Status code : "+ response.getStatusCode());
				
			}

		} catch (Exception e) {
			
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : "+url,e);
			e.printStackTrace();
		}

		return isDeleted;

	}

	/**
	 * This method is used to send the delete Request for given complete url
	 * @param completeURL
	 * @return
	 */
	@Override
	public boolean deleteRequestCompleteURL(String completeURL) {
		
		boolean isDeleted = false;

		try {
			
			Response response = RestAssured.delete(completeURL);
			
			// Same rule as deleteRequest, but the URL is used as given.
			if (response.getStatusCode() == 200) {
				
				isDeleted = true;
				
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : " + completeURL + " : Status code : "+ response.getStatusCode());
				
			} else {
				
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : " + completeURL + " : Status code : "+ response.getStatusCode());
				
			}

		} catch (Exception e) {
			
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : "+completeURL,e);
			e.printStackTrace();
			
		}

		return isDeleted;
	}

	/**
	 * This method is used to set the Basic Config like proxy host port, base uri and port
	 */
	public void setBasicConfig() {
		// set proxy if available
		String proxyHost = _properties.readProperty(projectPath, "restConfig", "proxyHost");
		String proxyPort = _properties.readProperty(projectPath, "restConfig", "proxyPort");

		if(proxyHost != null && !proxyHost.equalsIgnoreCase("")){
			// These are JVM-wide system properties, so the proxy applies to every client in the
			// process that honours them, not only RestAssured. A null or empty value leaves any
			// existing setting in place.
			System.setProperty("http.proxyHost", proxyHost);
		}
		
		if(proxyPort != null && !proxyPort.equalsIgnoreCase("")){
			System.setProperty("http.proxyPort", proxyPort);
		}

		// set base uri
		String baseUri = _properties.readProperty(projectPath, "restConfig", "baseUri");
		String port = _properties.readProperty(projectPath, "restConfig", "port");
		RestAssured.basePath = _properties.readProperty(projectPath, "restConfig", "basePath");
				
		// RestAssured.baseURI, basePath and port are static, so this configuration is shared by
		// every instance and thread. baseURI and basePath are assigned even when the property is
		// null or empty.
		RestAssured.baseURI = baseUri;
		
		if(port != null && !port.equals("")){
			// A non-numeric port throws NumberFormatException, which is not caught here. A blank
			// port leaves RestAssured.port unchanged.
			RestAssured.port = Integer.parseInt(port);
		}
	}

	/**
	 * This method is used to get the Space Free String
	 * @param myString
	 * @return
	 */
	public String getSpaceFreeString(String myString) {
		// this block removes all of the spaces of a string except those within quotes
		StringBuilder sb = new StringBuilder();
		// true while inside a quoted section
		boolean quote = false;

		// Each double quote flips the quote flag, so whitespace inside a quoted span survives: {
		// "a b" : 1 } becomes {"a b":1}. An escaped quote inside a string also flips the flag, and
		// after an unclosed quote all whitespace is kept to the end. A null argument throws
		// NullPointerException.
		for( int i=0; i < myString.length(); i++ ) {
			char current = myString.charAt( i );
			if( current == '\"' ) {
				quote = !quote;
			}

			// keep the character if we're in the middle of a quote or if the character is not whitespace/tab
			if( quote || !( current == '\r' | current == '\t' | current == '\n' | current == ' ' )) {
				sb.append( current );
			}		
		}

		return sb.toString();
	}


	/**
	 * This method is used to convert the Json 
	 * @param elem
	 * @return
	 * @throws JSONException
	 */
	public static Object convertJsonElement(Object elem) throws JSONException {
		// JSONObjects become HashMaps and JSONArrays become HashSets, recursively, so two results
		// can be compared with equals whatever their key order. Arrays lose element order and
		// duplicates: [1, 1, 2] and [2, 1] both become {1.0, 2.0}. Integer and Double values become
		// Double, so 2 and 2.0 compare equal. Any other value, including strings and
		// JSONObject.NULL, is returned unchanged.
		if(elem instanceof JSONObject) {
			JSONObject obj = (JSONObject)elem;
			Iterator<String> keys = obj.keys();
			Map<String, Object> jsonMap = new HashMap<String, Object>();
			while(keys.hasNext()) {
				String key = keys.next();
				if(obj.get(key) instanceof Double || obj.get(key) instanceof Integer) {
					jsonMap.put(key, convertJsonElement(((Number)obj.get(key)).doubleValue()));
				} else {
					jsonMap.put(key, convertJsonElement(obj.get(key)));
				}
			}
			return jsonMap;
		} else if(elem instanceof JSONArray) {
			JSONArray arr = (JSONArray)elem;
			Set<Object> jsonSet = new HashSet<Object>();
			for(int i=0; i<arr.length(); i++)
			{
				if(arr.get(i) instanceof Double || arr.get(i) instanceof Integer) {
					jsonSet.add(convertJsonElement(((Number)arr.get(i)).doubleValue()));
				} else {
					jsonSet.add(convertJsonElement(arr.get(i)));
				}
			}
			return jsonSet;
		} else {
			return elem;
		}
	}

	/**
	 * This method is used to get the response by file path
	 * @param expectedFilePath
	 * @return
	 * @throws IOException
	 */
	public String getResponseByPath(String expectedFilePath) throws IOException {

		File file = new File(expectedFilePath);
		// The whole file is read into memory as UTF-8. A missing or unreadable file throws
		// IOException to the caller.
		return FileUtils.readFileToString(file, "utf-8");
	}


	/**
	 * This method is used to post body Json 
	 * @param jsonBody
	 * @param url
	 * @param payload
	 * @return
	 * @throws Exception
	 */
	public String postBodyJson(String jsonBody, String url, Map<String, String> payload) throws Exception {
		Map<String, String> headerMap = new HashMap<String, String>();
		headerMap = payload;
		RequestSpecification header = RestAssured.given();

		int i = 0;
		// The first entry starts the request specification and each later entry is chained onto
		// it, so every map entry becomes a request header rather than part of the body. With an
		// empty map the request goes without headers.
		for (Map.Entry<String, String> entry : headerMap.entrySet()) {
			System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue());

			if (i == 0) {
				header = RestAssured.given().header(entry.getKey(),entry.getValue());
			}else{
				header = header.header(entry.getKey(),entry.getValue());
			}
			i++;
		}

		// The content type is always application/json whatever headers were given. The body is
		// returned without any status check, and failures propagate to the caller.
		Response response = header.contentType("application/json").body(jsonBody).when().post(url);

		return response.getBody().asString();
	}

	/**
	 * This method is used for Basic Authentication Credentials
	 * @param userName
	 * @param password
	 */
	private String userName = "";
	private String password = "";
	public void setBasicAutCredentials(String userName, String password){
		this.userName = userName;
		this.password = password;
	}

	/**
	 * This mnethod is used to verify the Header
	 * @param pathParam
	 * @param headerName
	 * @param value
	 * @return
	 */
	@Override
	public boolean verifyHeader(String pathParam, String headerName, String value)
	{
		String url = null;
		Headers header=null;
		boolean bFlag=false;

		try
		{
			// pathParam is used as the full URL, not through getURL. The header value must match
			// exactly, including case.
			url=pathParam;
			Response response=RestAssured.get(url);
			header=response.getHeaders();
			if (header.hasHeaderWithName(headerName))
			{
				if(response.getHeader(headerName).equals(value))
				{
					Reporting.getLogger().log(LogType.PASS,"Value for the header name '"+headerName+"' is verified.");

					bFlag=true;

				}
				else
				{
					Reporting.getLogger().log(LogType.FAIL,"Value for the header name '"+headerName+"' did not match.");


				}
			}else
			{

				Reporting.getLogger().log(LogType.FAIL,"Header name '"+headerName+"' is not present in the response.");

			}

		}catch(Exception e){

			// The exception is not attached to this log entry, and false is returned.
			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch headers in the response for url : "+url);
		}
		return bFlag;
	}

}
