/*
 * Hand-run checks of the REST library. Each static method takes a ready RestControlsLibrary, sends
 * one or two requests through it and prints what comes back, so results are read from the console
 * rather than asserted. The library holds the service configuration, so a caller must configure it
 * before calling any of these methods, as main does with setBasicConfig. main also sets up
 * reporting first, by creating the report folder and starting a reporter for a named test case. It
 * then sends a single GET whose response it discards and calls none of the other methods.
 */
package com.torvaria.uap.framework.restwebServiceControls;

import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebServiceTest {
	public static void testGetRequestAndResponse(RestControlsLibrary action) {
		// The path is relative to the configured service, and the body comes back as one string.
		String resp = action.getRequestAndResponse("manageBusinessObject");
		System.out.println("response is : "+resp);
	}
	
	public static void testGetElementValue(RestControlsLibrary action) {
		// The second argument is the root element and the third is the element below it, so
		// firstName is read under customer in the response to path 12212.
		String fName = action.getElementValue("12212","customer", "firstName");
		System.out.println("first name is : "+fName);
	}
	
	public static void testGetElementValueNested(RestControlsLibrary action) {
		// A dotted path steps into nested elements below the root, here street inside address
		// inside customer.
		String stAddress = action.getElementValue("12212","customer", "address.street");
		System.out.println("street address is : "+stAddress);
	}
	
	public static void testGetElementValueWithoutRootElement(RestControlsLibrary action) {
		// With no root argument, the whole dotted path is given from the top of the response.
		String city = action.getElementValue("12212","customer.address.city");
		System.out.println("city is : "+city);
	}
	
	public static void testGetResponseStatusCode(RestControlsLibrary action) {
		int status = action.getResponseStatusCode("12212");
		System.out.println("status code is : "+status);
	}
	
	public static void testGetElementValueListWithoutRootElement(RestControlsLibrary action) {
		List<String> address_list = action.getElementValueAsList("12212","customer.address");
		for(String address : address_list)
			System.out.println(address);
	}
	
	public static void testGetElementValueList(RestControlsLibrary action) {
		List<String> address_list = action.getElementValueAsList("12212","customer", "address");
		for(String address : address_list)
			System.out.println(address);
	}
	
	public static void testGetElementSize(RestControlsLibrary action) {
		int elemSize = action.getElementSize("12212","customer.address");
		System.out.println("size is : "+elemSize);
	}
	
	public static void testGetResponseTime(RestControlsLibrary action) {
		long time = action.getResponseTime("12212");
		System.out.println("resp time is : "+time);
	}
	
	public static void testGetRequestAndResponseWithQueryParam(RestControlsLibrary action) {
		Map<String, String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		// An empty path sends the request to the configured service itself, with text=testcaseOne
		// added as a query parameter.
		String resp = action.getRequestAndResponse("",qParams); 
		System.out.println("response is : "+resp);
	}
	
	public static void testGetElementValueWithQueryParam(RestControlsLibrary action) {
		Map<String, String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		// An empty root element is passed together with the element name original, whereas the
		// method below leaves the root argument out.
		String elementVal = action.getElementValue("",qParams, "", "original"); 
		System.out.println("response is : "+elementVal);
	}
	
	public static void testGetElementValueWithQueryParamWithoutRootPath(RestControlsLibrary action) {
		Map<String, String> qParams = new HashMap<String, String>();
		qParams.put("text", "testcaseOne");
		String elementVal = action.getElementValue("",qParams,"original"); 
		System.out.println("response is : "+elementVal);
	}
	
	public static void testPostXMLRequestAndResponse(RestControlsLibrary action)
	{
		String priceUpdate = "<PRODUCT>"+
		        "\n      <PRICE>18.1</PRICE>"+
		        "\n    </PRODUCT>";
		// The response string is discarded, so only the call itself is exercised.
		action.postXMLRequest("PRODUCT/35", priceUpdate);
	}
	
	public static void testPostJSONRequestAndResponse(RestControlsLibrary action)
	{
		String myJSON = "{\"user_name\":\"tester@mail.example\",\"pass\":\"<password>\"}";
		// The next call parses this body locally, so reading last_name costs no second request.
		String response = action.postJSONRequest("users/login", myJSON);
		String lastName = action.getElementValueFromJSONResponse(response, "last_name");        
		System.out.println("last name is : "+lastName);
	}
	
	public static void testPostJSONRequestAsMap(RestControlsLibrary action)
	{
		// A LinkedHashMap keeps username ahead of password whenever the map is iterated.
		Map<String, String> payloadMap = new LinkedHashMap<String, String>();
		payloadMap.put("username", "demo_user");
		payloadMap.put("password", "<password>");
		// This overload takes the payload as a map rather than as a JSON string.
		String response = action.postJSONRequest("offerservices/api/login", payloadMap);
		System.out.println("response is : "+response);
		// metaData.token reads token nested inside the metaData object of the login response.
		String token = action.getElementValueFromJSONResponse(response, "metaData.token");
		System.out.println("token is : "+token);
	}
	
	public static void testPostJSONRequestAndResponse1(RestControlsLibrary action)
	{
		String myJSON = "{\"user_id\":\"1\"}";
		String response = action.postJSONRequest("messages/home", myJSON);
		System.out.println("response is : "+response);
	}
	
	public static void testTOIGetElementValueWithQueryParam(RestControlsLibrary action) {
		Map<String, String> qParams = new HashMap<String, String>();
		qParams.put("geoId", "144");
		qParams.put("_t", "2");
		qParams.put("adUnitId", "217959~1~0");
		qParams.put("auds", "all");
		
		// Four query parameters go on one request, and a HashMap hands them out in no specified
		// order.
		String elementVal = action.getElementValue("",qParams, "", "imprUrl"); 
		System.out.println("response is : "+elementVal);
	}
	
	public static void testGetRequestResponseCompleteURL(RestControlsLibrary action) {
		String completeURL ="http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=-1&_u=http%3A//news.example/news/politics/up-election-bjp-cm-candidate-509021.html&_t=3&_c=adCallback&fpc=a64fc625-eeda-45a2-87a3-1db8cf0036c9-10oa0~1&r=N877b180W606&dpv=1";
		// getResponse takes the full URL as given, not a path below the configured service.
		String resp = action.getResponse(completeURL);
		System.out.println("response is : "+resp);
		// The Java literal matches the characters \"success\":1 with a backslash before each
		// quote, so only the escaped form of the key counts and an unescaped "success":1 falls to
		// the else branch.
		if(resp.contains("\\\"success\\\":1")){
			System.out.println("success value is 1");
		}else{
			System.out.println("success value is not 1");

		}
	}
	
	public static void testGetResponseCompleteURL(RestControlsLibrary action) {
		// A LinkedHashMap makes entries print in the order their keys were found.
		LinkedHashMap<String, String> itemTypeMap= new LinkedHashMap<String, String>();
		String completeURL ="http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=-1&_u=http%3A//news.example/news/politics/up-election-bjp-cm-candidate-509021.html&_t=3&_c=adCallback&fpc=a64fc625-eeda-45a2-87a3-1db8cf0036c9-10oa0~1&r=N877b180W606&dpv=1";
		String response = action.getResponse(completeURL);
		System.out.println("response is : "+response);
		// Splitting on the key leaves the text before its first occurrence in item[0], which is
		// why the loop starts at 1. With no occurrence the array has one element and the loop does
		// not run.
		String[] item = response.split("itemType");
		System.out.println(item.length);

		// the item type value sits three characters after each "itemType" key
			for(int j=1;j<=item.length-1;j++){
				// Takes the single character at index 3 of each piece, so a piece "abc7xyz" yields
				// "7". A piece shorter than four characters throws
				// StringIndexOutOfBoundsException.
				String result = item[j].substring(3,4);
				// Keys run itemType1, itemType2 and so on, matching the piece index.
				itemTypeMap.put("itemType"+j, result);
			}
		for (Map.Entry m : itemTypeMap.entrySet()) {  
			System.out.println(m.getKey() + " " + m.getValue());  
		}
		System.out.println("itemtype map is : "+itemTypeMap);
	}
	
	public static void testgetResponseStatusCodeForCompleteURL(RestControlsLibrary action)
	{
		String completeURL = "http://ads.example/cde/data/v4.htm?id=217960~1~0&_v=0&auds=all&_u=http%3A//news.example/news/politics/patidar-leaders-say-hardik-patel-is-a-richman-now-508027.html&_t=3&_c=adCallback&fpc=464b6bc4-1d41-4072-99f9-c8d033f7622c-25eek~1&r=C421u664O673&dpv=1";
		
		// Only the status code comes back; the body is not returned.
		int statusCode = action.getResponseStatusCodeCompleteURL(completeURL);
		System.out.println("status code is : "+statusCode);
	}
	
	public static void testFormLogin(RestControlsLibrary action) {
		boolean isLogin = action.login("users/login","tester@mail.example","<password>");
		System.out.println("isLogin is : "+isLogin);
	}
	
	public static void main(String[] args) {
		Reporting log = new Reporting();
		// The report folder has to exist before startReporter runs below.
		log.createFolder("WebServiceTest", "1", "", "No");
		TestCaseProperties testCase = new TestCaseProperties();
		testCase.setTestCaseName("webServiceTest");
		log.startReporter(testCase, null);
		RestControlsLibrary actions = new RestControlsLibrary();
		// The proxy, base URI, base path and port of restConfig, set before the request below is
		// sent.
		actions.setBasicConfig();
		// The response is discarded, so this run only exercises one GET against the configured
		// service.
		actions.getRequestAndResponse("cde/data/v4.htm?id=129105~1~0,129102~1~0&_v=0&auds=all&_u="+"http%3A//news.example/"+"&_t=3&_c=adCallback&fpc=&r=m221U180t174&dpv=1");		
	}

}
