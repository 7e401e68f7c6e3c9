/*
 * Tests the REST library in three ways: a full suite running RestChecks against a fresh
 * RestService, the equality of converted JSON values, and the single request from
 * WebServiceTest.main. Each service-backed test resets the settings and writes the service's port
 * into restConfig. It stops the server in finally, so the port is freed even when an assertion
 * fails.
 */
package com.torvaria.uap.framework.restwebServiceControls;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertTrue;

import com.torvaria.uap.RunSettings;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.testng.annotations.Test;

public class RestSuiteTest {

	@Test
	public void suiteCallsTheConfiguredService() throws Exception {
		RestService service = new RestService();
		try {
			RunSettings.reset();
			RunSettings.set("setup", "restControls", "true");
			RunSettings.set("restConfig", "port", String.valueOf(service.port()));
			// RestChecks builds its full URLs from this property, since it cannot reach the
			// service object.
			System.setProperty("restPort", String.valueOf(service.port()));
			assertEquals(RunSettings.runSuite(RestChecks.class, RunSettings.parameters("useCaseType", "api",
					"applicationType", "api", "applicationName", "service", "manualTestCaseId", "TC-R1")), 0);

			assertTrue(service.requests.contains("GET /api/search?text=testcaseOne "), service.requests.toString());
			// The login reaches this path with a form body holding the given user and password.
			assertTrue(service.requests.contains("POST /j_spring_security_check j_username=tester&j_password=secret"),
					service.requests.toString());
			List<String> failures = RunSettings.rows("DetailedReport.csv").stream().filter(row -> row.contains(",FAIL,"))
					.collect(Collectors.toList());
			// Expects exactly three FAIL rows, in call order: the delete of missing, the
			// plain-text read and the wrong header value.
			assertEquals(failures.size(), 3, failures.toString());
			assertTrue(failures.get(0).contains("Delete operation unsuccessful") && failures.get(0).contains("Status code : 404"));
			assertTrue(failures.get(1).contains("Invalid content type"));
			assertTrue(failures.get(2).contains("Value for the header name 'X-Service' did not match."));
		} finally {
			service.server.stop(0);
		}
	}

	@Test
	public void jsonNumbersCompareByValue() throws Exception {
		// Converted JSON compares by numeric value and ignores key order: 2 and 2.0 match, while
		// 1.5 and 1.9 do not.
		Object prices = RestControlsLibrary.convertJsonElement(new JSONObject().put("price", 1.5).put("count", 2));
		assertEquals(prices, RestControlsLibrary.convertJsonElement(new JSONObject().put("count", 2.0).put("price", 1.5)));
		assertNotEquals(prices, RestControlsLibrary.convertJsonElement(new JSONObject().put("count", 2).put("price", 1.9)));
	}

	@Test
	public void webServiceTestMainReachesTheConfiguredPath() throws Exception {
		RestService service = new RestService();
		try {
			RunSettings.reset();
			RunSettings.set("restConfig", "port", String.valueOf(service.port()));
			WebServiceTest.main(new String[0]);
			assertEquals(service.requests.size(), 1);
			// The logged entry starts with the method, path and query, and ends with the empty
			// body.
			assertTrue(service.requests.get(0).startsWith("GET /api/cde/data/v4.htm?id=129105~1~0,129102~1~0&_v=0&auds=all"),
					service.requests.get(0));
			assertTrue(RunSettings.rows("DetailedReport.csv").get(1).contains(",PASS,"));
		} finally {
			service.server.stop(0);
		}
	}
}
