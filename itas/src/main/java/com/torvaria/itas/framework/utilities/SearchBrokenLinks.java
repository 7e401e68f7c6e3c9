package com.torvaria.itas.framework.utilities;

import com.torvaria.itas.logger.LogType;
import com.torvaria.itas.logger.Reporting;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * 
 * @category Libraries
 * @purpose: Search broken URLs in the webpage.
 */
public class SearchBrokenLinks {

	/**
	 * Shared by all worker threads, reset at the start of each scan, and only incremented while
	 * holding the SearchBrokenLinks.class lock.
	 */
	public static int brokenLinks;
	public static int validLinks;
	public static int invalidLinks;

	static WebDriver driver;
	static List<String> ignoreLinks;
	static String webUrl;
	List<WebElement> allURLs;
	static List<String> logList;

	/**
	 * Writes static fields, so every instance scans with the driver, URL and ignore list of the
	 * most recently constructed one.
	 */
	public SearchBrokenLinks(WebDriver webDriver, String URL, List<String> ignoreLinkPath) {
		  driver=webDriver; ignoreLinks=ignoreLinkPath; webUrl=URL;
	}
	public static void main(String args[]) {

		System.setProperty("webdriver.chrome.driver","D:\\uap_workspace\\Avigo\\src\\main\\resources\\executors\\drivers\\chromedriver.exe");
		WebDriver driver = new ChromeDriver();
		List<String> list = new ArrayList<>();
		list.add("javascript:void(0)");  new SearchBrokenLinks(driver,"https://store.example",list);
		driver.quit();
	}

	/**
	 * Opens the page and checks the status of every link on it.
	 */
	public void searchBrokenLinksinURL(){
		driver.get(webUrl);
		driver.manage().timeouts().pageLoadTimeout(30, TimeUnit.SECONDS);
		new WebDriverWait(driver, 30).until((ExpectedCondition<Boolean>) wd ->
				((JavascriptExecutor) wd).executeScript("return document.readyState").equals("complete"));
		// Synchronized because up to ten workers append at once. It is read without a lock only
		// after every worker has finished.
		logList=Collections.synchronizedList(new ArrayList<String>());
		// Reset before any worker is started, so counts from a previous scan do not carry over.
		invalidLinks=0;brokenLinks=0;validLinks=0;
		ExecutorService executor = Executors.newFixedThreadPool(10);

		allURLs = driver.findElements(By.tagName("a"));

		for (int iter = 0; iter < allURLs.size(); iter++) {
			// href is read on this thread so the workers never touch the driver. It is null for
			// anchors without an href.
			String url = allURLs.get(iter).getAttribute("href");

			Runnable worker = new SearchLinks(url);
			executor.execute(worker);

		}
		// This will make the executor accept no new threads
		// and finish all existing threads in the queue
		executor.shutdown();
		// Wait until all threads are finish
		while (!executor.isTerminated()) {}
		
		// All workers are done here, so the list and the counters are final.
		System.out.println("\nFinished all threads");

		for(String msg:logList) {
			
			Reporting.getLogger().log(LogType.INFO, msg);
		}
		
		Reporting.getLogger().log(LogType.INFO, "Total broken links found# " + brokenLinks);
		Reporting.getLogger().log(LogType.INFO, "Total valid links found# " + validLinks);
		Reporting.getLogger().log(LogType.INFO, "Total invalid links found# " + invalidLinks);
	}

	/**
	 * Inner class to check broken URLs.
	 */
	public static class SearchLinks implements Runnable {
		private final String url;

		SearchLinks(String url) {
			this.url = url;
		}

		@Override
		public void run() {

			boolean invalidLink=false;
			if(ignoreLinks != null && !ignoreLinks.isEmpty()) {
				
				for(String ignoreLink : ignoreLinks) {
					
					// A null url, or a url on the list, is counted once as invalid.
					if((url !=null) && (!ignoreLink.equalsIgnoreCase(url))) {
						continue;
					}
					logList.add("Invalid URL "+url);
					synchronized (SearchBrokenLinks.class) {
						invalidLinks++;
					}
					invalidLink=true;
					break;
				}
			}
			if(!invalidLink && url !=null) {

				// Stays 0 if the check throws, and 0 is counted as valid.
				int statusCode = 0;
				try {
					statusCode=verifyURLStatus(url);
				}	catch(Exception e) {
					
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

		/**
		 * Requests the URL and returns its HTTP status code, or 404 if it cannot be reached.
		 */
		public static int verifyURLStatus (String urlString)
		{
			// Returned unchanged on any IOException, including a malformed URL or no answer within
			// 30 s, so unreachable links count as broken.
			int status = 404;
			try
			{
				URL link = new URL(urlString);
				HttpURLConnection hConn = (HttpURLConnection) link.openConnection();
				hConn.setRequestMethod("GET");
				hConn.setConnectTimeout(30000);
				hConn.setReadTimeout(30000);
				hConn.connect();
				 status = hConn.getResponseCode();
				 hConn.disconnect();
				 logList.add("Valid URL "+urlString+" status code is : " +status);
			}
			catch (IOException e)
			{ }
			return status;
		}

	}
}
