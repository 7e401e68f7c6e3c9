package com.torvaria.uap.framework.utilities;

import com.torvaria.uap.framework.webcontrols.webDriverFactory.WebDriverFactory;
import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Reporting;
import com.torvaria.uap.testcaseProperties.TestCaseProperties;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Checks every anchor on the page the driver currently shows. Each href is checked on a worker
 * thread, and the counts and messages go to the report afterwards.
 */
public class SearchBrokenLinks {

	static WebDriver driver;
	List<WebElement> allURLs;
	/**
	 * Shared by all workers and reset at the start of each run. Workers change them only while
	 * holding the lock on SearchBrokenLinks.class.
	 */
	public static int brokenLinks, validLinks, invalidLinks;
	static List<String> ignoreLinks;
	static String webUrl;
	static List<String> logList;

	/**
	 * These fields are static, so the driver and ignore list set by the latest instance are used
	 * by every run and worker.
	 */
	public SearchBrokenLinks(WebDriver webDriver, String URL, List<String> ignoreLinkPath) {

		this.driver = webDriver;
		this.ignoreLinks = ignoreLinkPath;
		this.webUrl = URL;
	}

	// This method will search the broken link in complete web page
	public void searchBrokenLinksinURL() {

		// Filled concurrently by the worker threads
		logList = Collections.synchronizedList(new ArrayList<String>());
		invalidLinks = 0;
		brokenLinks = 0;
		validLinks = 0;
		// At most ten links are checked at the same time.
		ExecutorService executor = Executors.newFixedThreadPool(10);
		allURLs = driver.findElements(By.tagName("a"));
		for (int iter = 0; iter < allURLs.size(); iter++) {
			String url = allURLs.get(iter).getAttribute("href");
			Runnable worker = new SearchLinks(url);
			executor.execute(worker); // calling execute method of
										// ExecutorService
		}
		// shutdown accepts no new tasks. The loop then spins until every queued check has ended,
		// so the counters read below are final.
		executor.shutdown();
		while (!executor.isTerminated()) {
		}
		System.out.println("\nFinished all threads");
		
		// All workers have ended, so the list no longer changes while it is read. Its order is the
		// order in which checks finished, not page order.
		for(String msg:logList){
			Reporting.getLogger().log(LogType.INFO, msg);
		}
		
		Reporting.getLogger().log(LogType.INFO ,"Total broken links found# " + brokenLinks);

		Reporting.getLogger().log(LogType.INFO ,"Total valid links found# " + validLinks);

		Reporting.getLogger().log(LogType.INFO ,"Total invalid links found# " + invalidLinks);

	}

	public static class SearchLinks implements Runnable {

		private final String url;

		SearchLinks(String url) {
			this.url = url;
		}

		
		/**
		 * A URL equal to an ignore entry, ignoring case, or a missing href is counted once as
		 * invalid and never requested. Other URLs are counted as broken for status 400 or above
		 * and as valid otherwise.
		 */
		public void run() {
			boolean invalidLink = false;
			if ((ignoreLinks != null) && (!ignoreLinks.isEmpty())) {
				for (String ignoreLink : ignoreLinks) {
					if (url != null && (!ignoreLink.equalsIgnoreCase(url))) {
						continue;
					}
					logList.add("Invalid URL " + url);
					synchronized (SearchBrokenLinks.class) {
						invalidLinks++;
					}
					invalidLink = true;
					break;
				}
			}
			if (!invalidLink) {
				if (url != null) {
					// Stays 0 if verifyURLStatus throws, and 0 is counted as valid.
					int statusCode = 0;
					try {
						statusCode = verifyURLStatus(url);
					} catch (Exception e) {
						e.printStackTrace();
					}
					synchronized (SearchBrokenLinks.class) {
						if (statusCode >= 400) {
							brokenLinks++;

						} else {
							validLinks++;
						}
					}
				}
			}
		}

		// This method will validate the each link and check its response code
		public static int verifyURLStatus(String urlString) {
			// Returned unchanged when the URL is malformed, the connection fails or the server gives
			// no answer within 30 s, so such links count as broken.
			int status = 404; // Status not found
			try {
				URL link = new URL(urlString); // Initialize object of URL

				HttpURLConnection hConn = (HttpURLConnection) link
						.openConnection(); // openConnection() will open the
				// connection for the provided
				// URL.

				hConn.setRequestMethod("GET"); // request method will be same
				// as HTTP Request. Here it is
				// GET
				hConn.setConnectTimeout(30000);
				hConn.setReadTimeout(30000);
				hConn.connect();

				status = hConn.getResponseCode();
				hConn.disconnect();
				// Logged with the word "Valid" for any status received, including 4xx and 5xx.
				logList.add("Valid URL " + urlString +" status code is : "+status);
				

			} catch (IOException e) {
			}
			return status;

		}

	}

	/**
	 * Checks the links of the page whose URL is the first argument, in Chrome.
	 */
	public static void main(String args[]) {
		Reporting log = new Reporting();
		log.createFolder("SearchBrokenLinks", "1", "", "No");
		TestCaseProperties testCase = new TestCaseProperties();
		testCase.setTestCaseName("searchBrokenLinks");
		log.startReporter(testCase, null);
		WebDriver driver = new WebDriverFactory().getDriver(null, "chrome");
		driver.get(args[0]);
		List<String> list = new ArrayList<String>();
		list.add("javascript:void(0)");
		SearchBrokenLinks test = new SearchBrokenLinks(driver,
				args[0], list);
		test.searchBrokenLinksinURL();
		driver.quit();
	}
}
