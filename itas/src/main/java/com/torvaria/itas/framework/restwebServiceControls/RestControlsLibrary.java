/*
 * Wraps RestAssured for test steps. It sends GET, POST, PUT and DELETE requests, reads single
 * values, lists, counts and attributes from XML or JSON bodies with XmlPath and JsonPath, and
 * records each outcome as PASS or FAIL through Reporting. Most methods catch every exception, log
 * FAIL and return null, 0 or false instead of throwing. Relative paths are joined onto
 * RestAssured's static baseURI, basePath and port, which setBasicConfig fills from the
 * "restConfig" properties. Call setProjectPath, then setBasicConfig, before any method that builds
 * URLs, because that configuration is global to the JVM. convertJsonElement and getSpaceFreeString
 * are helpers for comparing JSON text.
 */
package com.torvaria.itas.framework.restwebServiceControls;

import static io.restassured.RestAssured.given;

import com.google.gson.Gson;
import com.torvaria.itas.framework.utilities.PropFileHandler;
import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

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

public class RestControlsLibrary implements RestControls {

	/**
	 * Read only by setBasicConfig, which passes it to every property lookup. It stays empty until
	 * setProjectPath is called.
	 */
	String projectPath = "";
	/**
	 * getURL reads "port" through the two-argument readProperty, without projectPath.
	 * setBasicConfig uses the three-argument form with projectPath.
	 */
	PropFileHandler _properties = new PropFileHandler(new Properties());
	/**
	 * Filled only by setBasicAutCredentials.
	 */
	private String userName = "";
	private String password = "";
	
	/**
	 * Must run before setBasicConfig, or the "restConfig" lookups use the empty default path.
	 */
	public void setProjectPath(String projectPath) {
		this.projectPath = projectPath;
	}
	
	/**
	 * Sends the URL exactly as given, without getURL. A thrown exception leaves the result null
	 * and logs FAIL without the exception.
	 */
	@Override
	public String getResponse(String completeURL) {
		/*
		 * Get the response for the complete URL
		 */
		String response = null;
		try
		{
			// andReturn gives the finished response, and asString gives its body as text whatever
			// the status code, so a 404 page still counts as a response and logs PASS.
			response = (RestAssured.get(completeURL).andReturn()).asString();
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : "+completeURL);
		}
		if(response != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+completeURL);
		return response;
	}
	
	/**
	 * Same as getResponse, except the URL is built by getURL from pathParam. If getURL itself
	 * throws, the FAIL message shows "null" for the URL.
	 */
	@Override
	public String getRequestAndResponse(String pathParam)
	{
		String url = null;
		String response = null;
		try
		{
			url = getURL(pathParam);
			response = (RestAssured.get(url).andReturn()).asString();
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL," Unable to fetch response for url : "+url);
		}
		if(response != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+url);
		return response;
	}
	
	/**
	 * Builds the URL with getURL, then chooses a parser from the response content type. It returns
	 * null, with a FAIL log, when the type is neither XML nor JSON or when parsing throws.
	 */
	@Override
	public String getElementValue(String pathParam,String rootElement, String pathToElement)
	{
		String elementValue = null;
		try
		{
			String url = getURL(pathParam);
			Response response = RestAssured.get(url);
			String responseAsString = (response.andReturn()).asString();
			// The XML check needs the content type to be exactly "application/xml", while the JSON
			// check only needs the text to contain "application/json". So "application/json;
			// charset=utf-8" reaches the JSON branch. An XML type with a charset suffix falls
			// through to the FAIL branch.
			if(response.getContentType().equals("application/xml"))
			{
				// setRoot makes pathToElement relative to rootElement. For example, root
				// "store.book" with path "title" reads store.book.title.
				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
			    elementValue = xmlPath.getString(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);
				elementValue = jsonPath.getString(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * Unlike the three-argument overload, pathParam goes straight to RestAssured.get without
	 * getURL. A full URL is used as it is, and a relative one is resolved by RestAssured against
	 * its own static base settings.
	 */
	@Override
	public String getElementValue(String pathParam, String pathToElement)
	{
		String elementValue = null;
		try
		{
			Response response = RestAssured.get(pathParam);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				elementValue = new XmlPath(responseAsString).getString(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				 // getString turns whatever the path selects into text. A list or object match
				 // therefore comes back as its string form, not an error.
				 elementValue = JsonPath.from(responseAsString).getString(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * Returns every match at pathToElement under rootElement as a list. pathParam is passed
	 * directly to RestAssured.get, not through getURL.
	 */
	@Override
	public List<String> getElementValueAsList(String pathParam, String rootElement, String pathToElement) {
		List<String> elementValue = null;
		try
		{
			Response response = RestAssured.get(pathParam);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
				elementValue = xmlPath.getList(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);
				elementValue = jsonPath.getList(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element values for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * List form without a root, so pathToElement starts at the document root. The content-type
	 * rules are the same as in the single-value methods.
	 */
	@Override
	public List<String> getElementValueAsList(String pathParam, String pathToElement) {
		List<String> elementValue = null;
		try
		{
			Response response = RestAssured.get(pathParam);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				elementValue = new XmlPath(responseAsString).getList(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				elementValue = JsonPath.from(responseAsString).getList(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element values for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got element values for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * Returns 0 when the request or getURL throws. No HTTP status is 0, so callers can use 0 to
	 * detect failure. No PASS entry is logged on success.
	 */
	@Override
	public int getResponseStatusCode(String pathParam)
	{
		String url = null;
		int statusCode = 0;
		try
		{
			url = getURL(pathParam);
			Response response = RestAssured.get(url);
			statusCode = response.getStatusCode();
		}catch (Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : "+url,e);
			e.printStackTrace();
		}
		return statusCode;
		
	}
	
	/**
	 * Same as getResponseStatusCode, except the argument is used as a complete URL.
	 */
	@Override
	public int getResponseStatusCodeCompleteURL(String url)
	{
		int statusCode = 0;
		try
		{
			Response response = RestAssured.get(url);
			statusCode = response.getStatusCode();
		}catch (Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get response status code for url : "+url,e);
			e.printStackTrace();
		}
		return statusCode;
		
	}
	
	@Override
	public String getRootElement(String pathParam) {
		return null;
	}
	
	/**
	 * @param pathParam : The URL
	 * @param pathToElement : The path to element
	 * @return number of elements in specified path
	 */
	@Override
	public int getElementSize(String pathParam, String pathToElement)
	{
		int elementSize = 0;
		try
		{
			Response response = RestAssured.get(pathParam);
			String responseAsString = (response.andReturn()).asString();
			// Appending ".size()" makes GPath count the matches. For example, "items.item" becomes
			// "items.item.size()", which gives 3 for three item nodes. A failure or an unknown
			// content type also leaves 0, the same value as an empty match.
			String sizeQuery = pathToElement+".size()";
			if(response.getContentType().equals("application/xml"))
			{
				XmlPath xmlBody = new XmlPath(responseAsString);
				elementSize = xmlBody.getInt(sizeQuery);
			}
			else if(response.getContentType().contains("application/json"))
			{
				JsonPath jsonBody = new JsonPath(responseAsString);
				elementSize = jsonBody.getInt(sizeQuery);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,": Invalid content type, can't get element value. Response content type should either be xml or json");
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element size for path : "+pathToElement,e);
			e.printStackTrace();
		}
		return elementSize;
	}
	
	/**
	 * response.time() is the elapsed time of the request in milliseconds. The result is 0 when the
	 * request throws.
	 */
	@Override
	public long getResponseTime(String pathParam)
	{
		long responseTime = 0L;
		try
		{
			Response response = RestAssured.get(pathParam);
			// The value is read from the response that has already completed, so it covers the
			// single GET just sent.
			responseTime = response.time();
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get Response time for path param : "+pathParam,e);
			e.printStackTrace();
		}
		return responseTime;
	}
	
	private String getURL(String pathParam)
	{	
		String url = "";
		// Only whether this property is empty matters here. The port number written into the URL
		// is RestAssured.port, which setBasicConfig set from the same property.
		String port = _properties.readProperty("restConfig","port");
		if(port.equals(""))
		{
			if(pathParam.equals(""))
			{
				if(RestAssured.basePath.equals(""))
					url = RestAssured.baseURI;
				else
					url = RestAssured.baseURI+ "/" + RestAssured.basePath;
			}
			else
			{
				if(RestAssured.basePath.equals(""))
					url = RestAssured.baseURI + "/" + pathParam;
				else
					url = RestAssured.baseURI + "/" + RestAssured.basePath + "/" + pathParam;
			}
		}
		else
			{
				if(RestAssured.basePath!="" && !RestAssured.basePath.isEmpty())
					url = RestAssured.baseURI + ":" + RestAssured.port + "/" + RestAssured.basePath + "/" + pathParam;
				else
					url = RestAssured.baseURI + ":" + RestAssured.port + "/" + pathParam;
			}
		return url;
	}

	/**
	 * On a GET, RestAssured sends params as the query string, so {"id": 5} adds "?id=5" to the URL
	 * built by getURL.
	 */
	@Override
	public String getRequestAndResponse(String pathParam, Map<String, ?> queryParams) {
		String response = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			response = given().params(queryParams).when().get(url).andReturn().asString();
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to fetch response for url : "+url,e);
			e.printStackTrace();
		}
		if(response != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got response for url : "+url);
		return response;
	}

	/**
	 * Combines the query parameters of the previous method with the root-relative lookup of the
	 * first getElementValue.
	 */
	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams,String rootElement, String pathToElement) {
		String elementValue = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			// Printed to standard output as well as logged, so the built URL can be seen when the
			// result is null.
			System.out.println("url is : "+url);
			
			Response response = given().params(queryParams).when().get(url);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				XmlPath xmlPath = new XmlPath(responseAsString).setRoot(rootElement);
			    elementValue = xmlPath.getString(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				JsonPath jsonPath = new JsonPath(responseAsString).setRoot(rootElement);
				elementValue = jsonPath.getString(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,"Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * Query-parameter variant without a root. pathToElement is read from the top of the document.
	 */
	@Override
	public String getElementValue(String pathParam, Map<String, ?> queryParams, String pathToElement) {
		String elementValue = null;
		try
		{
			String url = getURL(pathParam);
			System.out.println("url is : "+url);

			Response response = given().params(queryParams).when().get(url);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				elementValue = new XmlPath(responseAsString).getString(pathToElement);
			}
			else if(response.getContentType().contains("application/json"))
			{
				 elementValue = JsonPath.from(responseAsString).getString(pathToElement);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * Parses a JSON string already held by the caller; no request is sent.
	 */
	@Override
	public String rawJsonParse(String json,String pathToElement) {
		String parsedVal = null;
		try
		{
			// get is generic, so the value is cast to String at this assignment. A number or list
			// at the path throws ClassCastException there, and the catch turns it into a FAIL log
			// and a null result.
			parsedVal = JsonPath.with(json).get(pathToElement);
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		return parsedVal;
	}
	
	/**
	 * The body is returned for every status code. Only 200 logs PASS, so a 201 reply is still
	 * returned but logged as FAIL. The result is null only when an exception is thrown.
	 */
	@Override
	public String postXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = given().contentType(ContentType.XML).body(payload).when().post(url);
			if(response.getStatusCode() == 200)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}
	
	/**
	 * JSON twin of postXMLRequest. The payload string is sent unchanged with a JSON content type,
	 * and the same 200-only PASS rule applies.
	 */
	@Override
	public String postJSONRequest(String pathParam, String payload)
	{
		String responseBody = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = given().contentType(ContentType.JSON).body(payload).when().post(url);
			if(response.getStatusCode() == 200)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}			
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}

	/**
	 * Here url is used as a complete address, not passed through getURL. Gson writes the map as a
	 * flat JSON object: name→"a" and id→"7" become {"name":"a","id":"7"}, with every value quoted
	 * as a string and keys in the map's iteration order.
	 */
	@Override
	public String postJSONRequest(String url, Map<String, String> payload)
	{
		String responseBody = null;
		Gson gson = new Gson();
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : "+jsonPayload);
		try
		{
			System.out.println("url is : "+url);
			Response response = given().contentType(ContentType.JSON).body(jsonPayload).when().post(url);
			System.out.println("response is : "+response);
			if(response.getStatusCode() == 200)
			{
				responseBody = response.body().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}

	/**
	 * Sends a GET with the given headers and a JSON content type to a complete URL. Status 200
	 * logs PASS, any other logs FAIL, and the body is returned either way.
	 */
	@Override
	public String getJSONRequest(String url, Map<String, String> headers)
	{
		String responseBody = null;
		try
		{
			Response response = given().contentType(ContentType.JSON).headers(headers).when().get(url);
			if(response.getStatusCode() == 200)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Post operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Post operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform post operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}

	/**
	 * XML only. A JSON response goes to the FAIL branch and yields null.
	 */
	@Override
	public List<String> getXMLAttributeValueList(String pathParam, String pathToElement, String attributeName) {
		List<String> attrValues = null;
		try
		{
			String url = getURL(pathParam);
			Response response = RestAssured.get(url);
			String responseAsString = (response.andReturn()).asString();
			if(response.getContentType().equals("application/xml"))
			{
				// GPath reads attributes with "@". For example, "items.item" and "id" give
				// "items.item.@id", which collects the id attribute of each item node.
				String getAttr = pathToElement + ".@" + attributeName;
				attrValues = XmlPath.with(responseAsString).get(getAttr);
			}
			else
				Reporting.getLogger().log(LogType.FAIL,"Invalid content type, can't get element value. Response content type should either be xml or json");
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get attribute value for attribute : "+attributeName,e);
			e.printStackTrace();
		}
		return attrValues;
	}

	/**
	 * RestAssured submits the credentials through its Spring Security form-login preset, then
	 * performs the GET on the URL built by getURL. The result is true only when that GET returns
	 * 200. Any other status returns false without a log entry.
	 */
	@Override
	public boolean login(String pathParam,String username,String password)
	{
		boolean isLogged = false;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = given().auth().form(username, password, FormAuthConfig.springSecurity()).when().get(url);
			if(response.getStatusCode() == 200)
			{
				isLogged = true;
				Reporting.getLogger().log(LogType.PASS,"Login successful for url : "+url);
			}
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to login for url : "+url,e);
			e.printStackTrace();
		}
		return isLogged;
	}
	
	/**
	 * Parses a body the caller already holds, such as the string returned by postXMLRequest or
	 * putXMLRequest; no request is sent.
	 */
	@Override
	public String getElementValueFromXMLResponse(String responseBody, String pathToElement)
	{
		String elementValue = null;
		try
		{
			elementValue = new XmlPath(responseBody).getString(pathToElement);
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * JSON counterpart for a body already in hand, such as one returned by postJSONRequest.
	 */
	@Override
	public String getElementValueFromJSONResponse(String responseBody, String pathToElement)
	{
		String elementValue = null;
		try
		{
			elementValue = JsonPath.from(responseBody).getString(pathToElement);
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * The root-relative form of the XML body lookup. The setRoot rule is the same as in the
	 * request-sending overloads.
	 */
	@Override
	public String getElementValueFromXMLResponse(String responseBody,String rootElement, String pathToElement)
	{
		String elementValue = null;
		try
		{
			
			XmlPath xmlPath = new XmlPath(responseBody).setRoot(rootElement);
			elementValue = xmlPath.getString(pathToElement);
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,": Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * The root-relative form of the JSON body lookup.
	 */
	@Override
	public String getElementValueFromJSONResponse(String responseBody,String rootElement, String pathToElement)
	{
		String elementValue = null;
		try
		{
			JsonPath jsonPath = new JsonPath(responseBody).setRoot(rootElement);
			elementValue = jsonPath.getString(pathToElement);
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to get element value for path : "+pathToElement,e);
			e.printStackTrace();
		}
		if(elementValue != null)
			Reporting.getLogger().log(LogType.PASS,": Successfully got element value for path : "+pathToElement);
		return elementValue;
	}
	
	/**
	 * PUT counts as successful only on 201, while the POST methods expect 200. A 200 or 204 reply
	 * therefore logs FAIL, though its body is still returned.
	 */
	@Override
	public String putXMLRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = given().contentType(ContentType.XML).body(payload).when().put(url);
			if(response.getStatusCode() == 201)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : "+url);
			e.printStackTrace();
		}
		return responseBody;
	}
	/**
	 * JSON twin of putXMLRequest, with the same 201-only PASS rule and the body returned for every
	 * status.
	 */
	@Override
	public String putJSONRequest(String pathParam, String payload) {
		String responseBody = null;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = given().contentType(ContentType.JSON).body(payload).when().put(url);
			if(response.getStatusCode() == 201)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,": Put operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform put operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}

	/**
	 * Unlike postJSONRequest with a map, this one builds its URL through getURL. Gson flattens the
	 * map to a JSON object with string values before the try block.
	 */
	@Override
	public String putJSONRequest(String pathParam, Map<String, String> payload) {
		String responseBody = null;
		String url = null;
		Gson gson = new Gson();
		String jsonPayload = gson.toJson(payload);
		System.out.println("Converted Json payload : "+jsonPayload);
		try
		{
			url = getURL(pathParam);
			Response response = given().contentType(ContentType.JSON).body(jsonPayload).when().put(url);
			if(response.getStatusCode() == 201)
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.PASS,"Put operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				responseBody = response.getBody().asString();
				Reporting.getLogger().log(LogType.FAIL,"Put operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,": Unable to perform put operation for url : "+url,e);
			e.printStackTrace();
		}
		return responseBody;
	}
	
	/**
	 * Returns true only on 200. A 204 reply returns false and is logged as FAIL.
	 */
	@Override
	public boolean deleteRequest(String pathParam) {
		boolean isDeleted = false;
		String url = null;
		try
		{
			url = getURL(pathParam);
			Response response = RestAssured.delete(url);
			if(response.getStatusCode() == 200 )
			{
				isDeleted = true;
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : "+url+" : Status code : "+response.getStatusCode());
			}
			else
			{
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : "+url+" : Status code : "+response.getStatusCode());
			}
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : "+url,e);
			e.printStackTrace();
		}
		return isDeleted;
	}
	
	/**
	 * Same rule as deleteRequest, but the argument is used as the full URL.
	 */
	@Override
	public boolean deleteRequestCompleteURL(String completeURL) {
		boolean isDeleted = false;
		try
		{
			Response response = RestAssured.delete(completeURL);
			if(response.getStatusCode() == 200 )
			{
				isDeleted = true;
				Reporting.getLogger().log(LogType.PASS,"Delete operation successful for url : "+completeURL+" : Status code : "+response.getStatusCode());
			}
			else
			{
				Reporting.getLogger().log(LogType.FAIL,"Delete operation unsuccessful for url : "+completeURL+" : Status code : "+response.getStatusCode());
			}
		}
		catch(Exception e)
		{
			Reporting.getLogger().log(LogType.FAIL,"Unable to perform delete operation for url : "+completeURL,e);
			e.printStackTrace();
		}
		return isDeleted;
	}
	
	/**
	 * Changes state shared across the JVM. The proxy values become Java's standard http.proxyHost
	 * and http.proxyPort system properties, and baseURI, basePath and port are written to
	 * RestAssured's static fields. Every later RestAssured call from any instance sees them.
	 */
	public void setBasicConfig()
	 {
		 /*
		  * Properties that are set for basic rest configuration
		  */
		  String proxyHost = _properties.readProperty(projectPath,"restConfig", "proxyHost");
		  String proxyPort = _properties.readProperty(projectPath,"restConfig", "proxyPort");
		  
		  // A proxy property is set only when its value is non-null and non-empty, so an earlier
		  // value stays if the config leaves one blank.
		  if(proxyHost != null && !proxyHost.equalsIgnoreCase(""))
			  System.setProperty("http.proxyHost", proxyHost);
		  if(proxyPort != null && !proxyPort.equalsIgnoreCase(""))
			  System.setProperty("http.proxyPort", proxyPort);
		  
		  String baseUri =  _properties.readProperty(projectPath,"restConfig", "baseUri");
		  String port =  _properties.readProperty(projectPath,"restConfig", "port");
		  // Assigned as read, without the emptiness check used for the port.
		  RestAssured.basePath = _properties.readProperty(projectPath,"restConfig", "basePath");
		  
		  RestAssured.baseURI = baseUri;
		  // An empty port leaves RestAssured.port unchanged. A non-numeric value throws
		  // NumberFormatException to the caller, because nothing here catches it.
		  if(port != null && !port.equals(""))
			  RestAssured.port = Integer.parseInt(port);
	 }
	
	/**
	 * Removes spaces, tabs, carriage returns and newlines outside double-quoted text so that two
	 * JSON strings can be compared regardless of layout. Example: { "a b": 1 } becomes {"a b":1}.
	 */
	public String getSpaceFreeString(String myString)
		{
			StringBuilder sb = new StringBuilder();
			boolean quote = false;
			for (int i = 0; i < myString.length(); i++) {
				char current = myString.charAt(i);
				// Each double quote flips the state, and the quote itself is still appended by one
				// of the two branches below. A backslash-escaped quote also flips it, since
				// escapes are not recognised.
				if (current == '"')
					quote = !quote;
		        if (quote)
		        {
		        	sb.append(current);
		        }
		        else if(!(current ==' ' | current =='\n' | current =='\t' | current == '\r'))
			    {	
		        	sb.append(current);
			    }
			}
			return sb.toString();
		}
	
	/**
	 * Recursively turns a JSONObject into a HashMap and a JSONArray into a HashSet; any other
	 * value is returned as it is. Because arrays become sets, element order and repeats are lost,
	 * so [2,1,1] and [1,2] convert to equal sets. Integer and Double values become Double, so 2 and
	 * 2.0 compare equal.
	 */
	public static Object convertJsonElement(Object elem) throws JSONException {
	    if (elem instanceof JSONObject) 
	    {
	           	JSONObject obj = (JSONObject) elem;
	            Iterator<String> keys = obj.keys();
	            Map<String, Object> jsonMap = new HashMap<String, Object>();
	            while (keys.hasNext()) 
	            {
	                String key = keys.next();
	                // Only Integer and Double values are widened; any other Number type passes
	                // through unchanged. The recursive call on the Double simply returns it
	                // through the final branch.
	                if(obj.get(key) instanceof Double || obj.get(key) instanceof Integer)
	                	jsonMap.put(key, convertJsonElement(((Number) obj.get(key)).doubleValue()));
	                else
	                	jsonMap.put(key, convertJsonElement(obj.get(key)));
	            }
	        return jsonMap;
	    } 
	    else if (elem instanceof JSONArray) 
	    {
	            JSONArray arr = (JSONArray) elem;
	            // A HashSet of HashMaps compares nested objects by content, so two arrays holding
	            // equal objects in a different order convert to equal sets.
	            Set<Object> jsonSet = new HashSet<>();
	            for (int i = 0; i < arr.length(); i++)
	            {
	            	if(arr.get(i) instanceof Double || arr.get(i) instanceof Integer)
	            		jsonSet.add(convertJsonElement(((Number) arr.get(i)).doubleValue()));
	            	else
	            		jsonSet.add(convertJsonElement(arr.get(i)));
	            }	
	            return jsonSet;
	    }	
	    else
	    	return elem;
	        
	}
	
	/**
	 * Reads the whole file as UTF-8 text. Unlike the request methods, an IOException is thrown to
	 * the caller rather than logged.
	 */
	public String getResponseByPath(String expectedFilePath) throws IOException
	{
		File file = new File(expectedFilePath);
		return FileUtils.readFileToString(file,"utf-8");
	}
	
	/**
	 * The map parameter is used as request headers, not as body content. The body is jsonBody, and
	 * it is sent to url unchanged.
	 */
	public String postBodyJson(String jsonBody, String url, Map<String,String> payload) throws Exception 
	{
	
		Map<String, String> headerMap = new HashMap<String, String>();
		// The map built on the line above is replaced by the caller's map, so a null map throws
		// NullPointerException at entrySet.
		headerMap = payload;
		RequestSpecification header = given();
		int i = 0;

	    // The first entry starts the request with given(), and later entries add their headers to
	    // that same specification. An empty map sends the request without headers.
	    for (Map.Entry<String, String> entry : headerMap.entrySet()) {
	        System.out.println("Key = " + entry.getKey() +  ", Value = " + entry.getValue());
	        if(i == 0){
	        	header = given().header(entry.getKey(), entry.getValue());
	        }else{
	        	header = header.header(entry.getKey(), entry.getValue());
	        }
	        i++;
	    }
	    // The JSON content type is set after the headers. The body is returned whatever the status
	    // code, nothing is logged, and exceptions reach the caller.
	    Response response = header.contentType("application/json").body(jsonBody).when().post(url);		

		return response.getBody().asString();
		
	}
	
/**
 * Only stores the pair in the instance fields; no request is sent.
 */
public void setBasicAutCredentials(String userName,String password){
	this.userName = userName;
	this.password = password;
}

/**
 * pathParam is used as the complete URL, without getURL. The result is true only when the header
 * exists and its value equals value exactly.
 */
@Override
public boolean verifyHeader(String pathParam, String headerName, String value) {
	String url = null;
	Headers header = null;
	boolean bFlag = false;
	try
	{
		url = pathParam;
		Response response = RestAssured.get(url);
		header = response.getHeaders();
		if(header.hasHeaderWithName(headerName))
		{
			// equals is exact and case-sensitive, so "application/json" does not match
			// "application/json; charset=utf-8".
			if(response.getHeader(headerName).equals(value))
			{
				Reporting.getLogger().log(LogType.PASS,"Value for the header name '"+headerName+"' is verified.");
				bFlag = true; 
			}
				else
					Reporting.getLogger().log(LogType.FAIL,"Value for the header name '"+headerName+"' did not match.");
		}
		else
			Reporting.getLogger().log(LogType.FAIL,"Header name '"+headerName+"' is not present in the response.");
	}catch(Exception e)
	{
		// The exception is not passed to the logger here, so only the URL appears in the FAIL
		// entry.
		Reporting.getLogger().log(LogType.FAIL,"Unable to fetch headers in the response for url : "+url);
	}
	return bFlag; 
}
	
}
