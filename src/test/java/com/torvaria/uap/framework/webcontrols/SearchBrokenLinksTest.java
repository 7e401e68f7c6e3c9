/*
 * Serves a one-page site on a free local port, runs SearchBrokenLinks.main on it and reads the
 * counts from the detailed report. Every path returns the same page of three links: /ok answers
 * 200, /gone answers 404, and the javascript: link is counted as invalid.
 */
package com.torvaria.uap.framework.webcontrols;

import static org.testng.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torvaria.uap.RunSettings;
import com.torvaria.uap.framework.utilities.SearchBrokenLinks;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.testng.annotations.Test;

public class SearchBrokenLinksTest {

	@Test
	public void mainCountsBrokenValidAndIgnoredLinks() throws Exception {
		RunSettings.reset();
		HttpServer site = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		site.createContext("/", exchange -> {
			byte[] page = ("<html><body><a href='/ok'>ok</a><a href='/gone'>gone</a>"
					+ "<a href='javascript:void(0)'>menu</a></body></html>").getBytes(StandardCharsets.UTF_8);
			// Only /gone fails; the start page /links and /ok both answer 200.
			int status = exchange.getRequestURI().getPath().equals("/gone") ? 404 : 200;
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(status, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		site.start();
		try {
			SearchBrokenLinks.main(new String[] { "http://localhost:" + site.getAddress().getPort() + "/links" });
		} finally {
			// Stopped in finally, so a failing main still frees the port.
			site.stop(0);
		}
		String report = String.join("\n", RunSettings.rows("DetailedReport.csv"));
		assertTrue(report.contains("Total broken links found# 1") && report.contains("Total valid links found# 1")
				&& report.contains("Total invalid links found# 1"), report);
	}
}
