/*
 * Calls each kind of RestControlsLibrary request against the test service and checks the answers.
 * It covers XML and JSON reads by relative path or full URL, status codes, posts, puts, a delete,
 * a login and a header check. The final block tries a missing path, a plain-text body and a wrong
 * header value. RestSuiteTest expects the delete, the plain read and the header check there to
 * leave its three FAIL rows. restPort is a system property that the suite test sets before
 * running.
 */
package com.torvaria.uap.framework.restwebServiceControls;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.framework.uapControls.UapControls;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.testng.annotations.Test;

/**
 * The test that RestSuiteTest's suite runs: the RestControlsLibrary that UapControls hands it
 * calls the service of restConfig.
 */
public class RestChecks extends UapControls {

	@Test
	public void callTheService() throws Exception {
		RestControlsLibrary rest = _restControls.get();
		// Relative paths such as search reach /api/search, as RestSuiteTest's request log shows.
		rest.setBasicConfig();
		String base = "http://localhost:" + System.getProperty("restPort") + "/api/";
		Map<String, String> query = Collections.singletonMap("text", "testcaseOne");

		assertTrue(rest.getRequestAndResponse("customer").contains("<firstName>Ada</firstName>"));
		assertTrue(rest.getRequestAndResponse("search", query).contains("testcaseOne"));
		assertEquals(rest.getElementValue("search", query, "original"), "testcaseOne");
		// The same root and field give Ada from both the XML and the JSON form of the customer.
		assertEquals(rest.getElementValue("customer", "customer", "firstName"), "Ada");
		assertEquals(rest.getElementValue("customer.json", "customer", "firstName"), "Ada");
		// A field repeated under two address elements comes back as a list in document order.
		assertEquals(rest.getElementValueAsList(base + "customer", "customer", "address.city"), Arrays.asList("Leeds", "York"));
		assertEquals(rest.getElementValueAsList(base + "customer.json", "customer", "address.city"), Arrays.asList("Leeds", "York"));
		assertEquals(rest.getResponseStatusCode("customer"), 200);

		// The service echoes a JSON body under received, so the posted name shows up in the
		// answer.
		assertTrue(rest.postJSONRequest("items", "{\"name\":\"pen\"}").contains("\"name\":\"pen\""));
		assertTrue(rest.postJSONRequest(base + "items", Collections.singletonMap("name", "ink")).contains("\"name\":\"ink\""));
		assertTrue(rest.postBodyJson("{\"name\":\"cap\"}", base + "items", Collections.emptyMap()).contains("\"name\":\"cap\""));
		// Non-JSON bodies are not echoed, so the XML calls are checked by the method name in the
		// answer.
		assertTrue(rest.postXMLRequest("items", "<item><name>pad</name></item>").contains("POST"));
		assertTrue(rest.putJSONRequest("items/1", "{\"name\":\"pen\"}").contains("PUT"));
		assertTrue(rest.putJSONRequest("items/1", Collections.singletonMap("name", "ink")).contains("\"name\":\"ink\""));
		assertTrue(rest.putXMLRequest("items/1", "<item><name>pad</name></item>").contains("PUT"));
		assertTrue(rest.deleteRequest("items/1"));
		// The login posts the user and password as a form to /j_spring_security_check, which
		// RestSuiteTest checks.
		assertTrue(rest.login("login", "tester", "secret"));
		assertTrue(rest.verifyHeader(base + "customer", "X-Service", "uap"));

		assertEquals(rest.getResponseStatusCode("missing"), 404);
		assertFalse(rest.deleteRequest("missing"));
		// plain answers as text/plain, so no element can be read and the result is null.
		assertNull(rest.getElementValue("plain", "root", "name"));
		assertFalse(rest.verifyHeader(base + "customer", "X-Service", "other"));
	}
}
