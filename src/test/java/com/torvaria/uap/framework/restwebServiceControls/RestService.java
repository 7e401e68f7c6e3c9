/*
 * Starts a JDK HttpServer on a local port that logs each request and answers from a small table of
 * fixed replies. The default reply is JSON that names the method and echoes a JSON body. Paths
 * ending in customer, customer.json, search, plain or missing swap in XML, nested JSON, a query
 * echo, plain text or a 404. Callers read requests and port() and must stop server themselves.
 */
package com.torvaria.uap.framework.restwebServiceControls;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * The REST service of the tests, on a free port of this machine. Every request is kept; the
 * answer depends on the path's last part.
 */
class RestService {

	final HttpServer server;
	/**
	 * Each entry is "METHOD path?query body", so a GET with no body ends in a space, as
	 * RestSuiteTest's match shows.
	 */
	final List<String> requests = new ArrayList<String>();

	RestService() throws IOException {
		// Port 0 lets the system pick a free port; port() reads it back.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String body = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
			String query = exchange.getRequestURI().getQuery();
			requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query) + " " + body);
			String type = "application/json";
			String answer = "{\"method\":\"" + exchange.getRequestMethod() + "\",\"received\":" + (body.startsWith("{") ? body : "{}") + "}";
			// PUT defaults to 201 and every other method to 200; the missing path overrides both
			// with 404.
			int status = exchange.getRequestMethod().equals("PUT") ? 201 : 200;
			if (path.endsWith("/customer")) {
				type = "application/xml";
				answer = "<customer><firstName>Ada</firstName><address><city>Leeds</city></address>"
						+ "<address><city>York</city></address></customer>";
			} else if (path.endsWith("/customer.json")) {
				answer = "{\"customer\":{\"firstName\":\"Ada\",\"address\":[{\"city\":\"Leeds\"},{\"city\":\"York\"}]}}";
			} else if (path.endsWith("/search")) {
				// For text=testcaseOne, the answer is {"original":"testcaseOne"}.
				answer = "{\"original\":\"" + query.replace("text=", "") + "\"}";
			} else if (path.endsWith("/plain")) {
				type = "text/plain";
				answer = "plain text";
			} else if (path.endsWith("/missing")) {
				status = 404;
			}
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.getResponseHeaders().set("X-Service", "uap");
			// The length is the byte count of the UTF-8 body, not its character count.
			exchange.sendResponseHeaders(status, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
	}

	int port() {
		return server.getAddress().getPort();
	}
}
