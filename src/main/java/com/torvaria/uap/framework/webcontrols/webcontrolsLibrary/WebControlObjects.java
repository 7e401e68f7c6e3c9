/*
 * Drives a browser through Selenium WebDriver for test steps. Each public action takes a display
 * name, a locator string and a step description, finds candidate elements, acts on the first
 * usable one and writes a PASS or FAIL entry through Reporting. A locator string has the form
 * type~value joined by |, and getLocatorsMap splits it into value lists per type.
 * getWebElementList tries each value with a short FluentWait through getWebelement and
 * findElement, and the actions then filter the candidates with visibilityofWebelement or
 * verifyElementClickable. The static errorMsg and elementNameVal and the jsonObj and jsonArray
 * fields carry state between these helpers during one call, so lookups are expected to run one at
 * a time. When the setup property captureLocatorTimings is Yes, every locator is timed and the
 * per-locator records are logged as a JSON array.
 */
package com.torvaria.uap.framework.webcontrols.webcontrolsLibrary;

import com.gargoylesoftware.htmlunit.ElementNotFoundException;
import com.google.common.base.Function;
import com.google.common.base.Stopwatch;
import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.logger.LogType;
import com.torvaria.uap.logger.Reporting;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotVisibleException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedCondition;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Implements the ControlsLibrary operations for desktop browsers; the mobile operations near the
 * end return null or false.
 */
public class WebControlObjects extends ControlsLibrary {

	/**
	 * The driver every method reaches through getDriver; switchToIframeByIndex replaces it with
	 * the driver returned by its frame wait, so later calls use that object.
	 */
	private WebDriver driver = null;
	/**
	 * Map key under which getDescription stores the element label. Report messages call
	 * descriptionMap.get(element) outside the candidate loops, where this static name, not a loop
	 * variable, is in scope.
	 */
	private static String element = "ElementName";
	/**
	 * Map key under which getDescription stores the step description, already prefixed with ' ; '
	 * or empty.
	 */
	private static String desc = "StepDescription";
	/**
	 * Accumulates the 'Locator Type ... Locator Value ...' text while a lookup runs and is
	 * appended to FAIL messages. Being static, it is shared by every instance; the two-argument
	 * getWebElementList clears it at the start of each lookup.
	 */
	private static String errorMsg = "";
	/**
	 * Label of the element being looked up, set by each action before it calls getWebElementList
	 * so that the timing JSON can be logged against that label.
	 */
	private static String elementNameVal = null;
	/**
	 * Read by waitUntilElementIsVisible; nothing in this class sets it, so it stays false and
	 * never blocks a match there.
	 */
	@SuppressWarnings("unused")
	private boolean timeCheckFlag = false;
	/**
	 * Property reader used once, at construction, to fetch the timing switch.
	 */
	PropFileHandler _properties = new PropFileHandler(new Properties());
	/**
	 * Value of setup/captureLocatorTimings. Lookups compare it case-insensitively with Yes, and
	 * only then record timings, keep trying locators after a hit and log the JSON array.
	 */
	private String timeLocatorFlag = _properties
			.readProperty("setup", "captureLocatorTimings");
	String timeLocatorJson = null;
	/**
	 * JSON record for the locator currently being tried. The lookup loops create it and
	 * findElement fills it, so a fresh object must exist before each findElement call or timings
	 * land in the previous record.
	 */
	JSONObject jsonObj;
	/**
	 * Holds one record per tried locator during a lookup; each getWebElementList call replaces it
	 * at the start and logs it at the end when timing is on.
	 */
	JSONArray jsonArray;
	/**
	 * Stores the driver, then sets the implicit wait to the 40-second default so every instance
	 * starts from the same timeout.
	 */
	public WebControlObjects(WebDriver driver) {
		this.driver = driver;
		resetImplicitWaitToDefault();
	}
	
	/**
	 * Returns the field as it stands, so after switchToIframeByIndex it returns the driver
	 * produced by that frame switch.
	 */
	@Override
	public WebDriver getDriver() {
		return driver;
	}

	/************************************
	 * Method Name : launchUrl Description : launches the given URL and waits
	 * for the page to load successfully
	 ************************************/

	@Override
	public void launchUrl(String stepDescription, String url) {
		// Only the step description is used; the element label falls back to ' - ' and is not
		// printed in these messages.
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Launching URL
			getDriver().get(url);
			// Passing null keeps waitForPageLoad from writing an INFO entry; a page-load failure
			// is reported there and does not stop the title check below.
			waitForPageLoad(null);

			// getPageTitle returns null only when fetching the title threw, so a loaded page with
			// an empty title still counts as launched.
			if (getPageTitle(null) != null) {
				// Reporting Successful execution
				Reporting.getLogger().log(LogType.PASS,
						"Successfuly launched the URL '" + url + "' "
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"'" + url + "' URL not launched."
								+ descriptionMap.get(desc));
			}
		}catch(TimeoutException t){
			// A TimeoutException from get, raised when the driver's page-load timeout runs out, is
			// reported here with its own message instead of the generic one below.
			Reporting.getLogger().log(
					LogType.FAIL,
					"Timed out while launching URL"
							+ descriptionMap.get(desc), t, getDriver());
		}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while launching URL"
							+ descriptionMap.get(desc), e, getDriver());

		}

	}

	/**
	 * Normalises the two labels used in report text. A non-empty description becomes ' ; ' plus
	 * the text and anything else becomes empty; a null or empty name becomes ' - '. For example,
	 * (null, 'Login') gives ElementName ' - ' and StepDescription ' ; Login', while ('Submit', '')
	 * gives 'Submit' and an empty description, so messages can concatenate both values without
	 * null checks.
	 */
	public Map<String, String> getDescription(String elementName,
			String stepDescription) {
		Map<String, String> descriptionMap = new HashMap<String, String>();
		// Validating step description
		if (stepDescription != null && !stepDescription.isEmpty()) {
			stepDescription = " ; " + stepDescription;
		} else {
			stepDescription = "";
		}

		// Validating element name
		if (elementName == null || elementName.isEmpty()) {
			elementName = " - ";
		}

		descriptionMap.put(element, elementName);
		descriptionMap.put(desc, stepDescription);
		return descriptionMap;
	}

	/****************************
	 * Method Name : enterText Description : Enters the given text into the
	 * element
	 ****************************/

	@Override
	public boolean enterText(String elementName, String properties,
			String textToEnter, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		// Set before the lookup so the timing JSON written inside getWebElementList is labelled
		// with this element.
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			// Resolves every locator in the string; each locator that finds nothing costs up to
			// the 2-second polling wait in getWebelement, so a string of three locators where only
			// the last matches spends about 4 seconds before the loop starts.
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// Only the first candidate displayed within 2 seconds receives the text; hidden
				// candidates are skipped and the break stops after one success.
				if (visibilityofWebelement(element)) {
					// Clearing first makes the field hold exactly textToEnter instead of appending
					// it to existing content.
					element.clear();
					highlightWebElement(element);
					// entering text into field
					element.sendKeys(textToEnter);
					bFlag = true;
					break;
				}
			}
			// Reporting result for element
			if (bFlag) {
				// The FAIL text ends with errorMsg, which lists every locator type and value
				// tried, so the log shows which locators failed.
				Reporting.getLogger().log(
						LogType.PASS,
						"Text '" + textToEnter
								+ "' enterd successfuly into '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Text '" + textToEnter + "' not entered successfuly into '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}

		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			// Any other exception is reported together with the driver, and bFlag is returned as
			// it stood when the exception happened.
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while entering text : '"
									+ textToEnter + "' into '"
									+ descriptionMap.get(element) + "'"
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		// A TimeoutException caught above writes no report; the method still returns bFlag.
		return bFlag;
	}

	/****************************
	 * Method Name : enterTextInDisabledTextArea Description : Enters the given
	 * text into the disabled textarea
	 ****************************/

	@Override
	public boolean enterTextInDisabledTextArea(String elementName, String properties,
			String textToEnter, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// The candidate must still be displayed; only its disabled property is cleared
				// through JavaScript, so hidden text areas are never reached.
				if (visibilityofWebelement(element)) {
					// make enabled
					((JavascriptExecutor) getDriver()).executeScript(
							"arguments[0].disabled = false", element);
					// The field is not cleared first, so the text is appended to whatever value
					// the area already holds.
					highlightWebElement(element);
					// entering text into field
					element.sendKeys(textToEnter);
					bFlag = true;
					break;
				}
			}
			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Successfuly entered text '" + textToEnter
								+ "' into disabled area '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc));
			} else {
				// As in enterText, the failure text carries errorMsg with every locator that was
				// tried.
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to enter text '" + textToEnter + "' into disabled area '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}
		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while entering text into disabled area '"
									+ descriptionMap.get(element) + "'"
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	/****************************
	 * Method Name : clearTextBox Description : Clears the text from textbox
	 * 
	 ****************************/

	@Override
	public boolean clearTextBox(String elementName, String properties, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// The first displayed candidate is cleared and the loop stops; if none is
				// displayed within 2 seconds per candidate, bFlag stays false.
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// clearing text from field
					element.clear();
					bFlag = true;
					break;
				}
			}
			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Text cleared from textbox '"+descriptionMap.get(element)+"'"+ descriptionMap.get(desc));

			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Failed to clear text from '"+descriptionMap.get(element)+"'" 
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}
		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while clearing text from textbox '"+descriptionMap.get(element)+"'"
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	@Override
	public boolean isTextboxEditable(String elementName, String properties,
			String stepDescription, boolean toReport) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					// Editability is probed by typing 'test' and then clearing, which leaves the
					// field empty afterwards whatever it held before the check.
					element.sendKeys("test");
					highlightWebElement(element);
					element.clear();
					bFlag = true;
					break;
				}
			}
			// Reporting result for element
			if (toReport) {
				if (bFlag) {
					Reporting.getLogger().log(
							LogType.PASS,
							"Text box '" + descriptionMap.get(element)
									+ "' is editable"
									+ descriptionMap.get(desc));
				} else {
					Reporting.getLogger().log(
							LogType.FAIL,
							"Text box '" + descriptionMap.get(element)
									+ "' is not editable"
									+ descriptionMap.get(desc) + errorMsg, "Automation","Object Property");
				}
			}

		}
		catch(TimeoutException t)
		{}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while checking if element'"
									+ descriptionMap.get(element) + "' is editable"
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}
	
	
	
	/****************************
	 * Method Name : click Description : Clicks on the given element
	 * 
	 ****************************/

	@Override
	public boolean click(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// verifyElementClickable can wait up to 40 seconds per candidate and returns null
				// on timeout, so two unclickable candidates hold this call for about 80 seconds
				// before the FAIL report.
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);
					// A native click, sent after the wait has confirmed the element is displayed
					// and enabled.
					ele.click();
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger()
						.log(LogType.PASS,
								"Clicked on '" + descriptionMap.get(element)
										+ "'" + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to click on '" + descriptionMap.get(element)
								+ "'" + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing click on '"
							+ descriptionMap.get(element) + "'" + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}
	
	
	/****************************
	 * Method Name : doubleClick Description : Performs double click on the given element
	 * 
	 ****************************/

	@Override
	public boolean doubleClick(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);
					// Actions builds a pointer sequence; build and perform send the double click
					// as one gesture on the clickable candidate.
					Actions action = new Actions(getDriver());
					action.doubleClick(ele).build().perform();
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				// The PASS and FAIL texts here carry the label and description without a closing
				// quote after the label.
				Reporting.getLogger()
						.log(LogType.PASS,
								"Double click performed on element '" + descriptionMap.get(element) + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to perform double click on element '" + descriptionMap.get(element) + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
		}
		}
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing double click on element '"+ descriptionMap.get(element) + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}	
	

	/****************************
	 * Method Name : rightClick Description : Performs right click on the given element
	 * 
	 ****************************/

	@Override
	public boolean rightClick(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);
					Actions action = new Actions(getDriver());
					// contextClick sends a right-button click, which opens the browser or page
					// context menu.
					action.contextClick(ele).build().perform();
					// waitForPageLoad receives the step description, so a non-null description is
					// also written as an INFO entry after the context click.
					waitForPageLoad(stepDescription);
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger()
						.log(LogType.PASS,
								"Right clicked on element '" + descriptionMap.get(element) + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to Right click on element '" + descriptionMap.get(element) + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
		}
		}
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing right click on element '"+ descriptionMap.get(element) + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}	
	

	/****************************
	 * Method Name : pressEnter Description : Presses Enter key for the given
	 * element
	 * 
	 ****************************/

	@Override
	public boolean pressEnter(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// As with the other key actions, only the first displayed candidate receives the
				// key.
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					element.sendKeys(Keys.ENTER);
					// Waits for document.readyState to reach complete, because Enter can start a
					// navigation; null keeps waitForPageLoad from writing its own INFO entry.
					waitForPageLoad(null);
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger()
						.log(LogType.PASS,
								"Press enter performed on element '"
										+ descriptionMap.get(element) + "'"
										+ descriptionMap.get(element));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Press enter performed on element '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(element) + errorMsg,"Automation","Object Property");
			}
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Failed to perform press enter action on element '"
							+ descriptionMap.get(element) + "'"
							+ descriptionMap.get(element) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	/****************************
	 * Method Name : pressTabKey Description : Press Tab key from the given
	 * element
	 * 
	 ****************************/

	@Override
	public boolean pressTabKey(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// Tab moves focus out of the element; no page-load wait follows, unlike
					// pressEnter.
					element.sendKeys(Keys.TAB);
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger()
						.log(LogType.PASS,
								"Tab key pressed from element '"
										+ descriptionMap.get(element)
										+ descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Unable to perform tab keypress on element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		}

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception while performing tab keypress on element '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	/****************************
	 * Method Name : selectDropDown Description : Select the option for the
	 * given dropdown
	 * 
	 ****************************/

	@Override
	public boolean selectDropDown(String elementName, String properties,
			String visibleText, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// Select only wraps a select element; any other tag makes its constructor
					// throw UnexpectedTagNameException, and selectByVisibleText throws
					// NoSuchElementException when no option has the text; both reach the generic
					// catch.
					Select dropDown = new Select(element);
					dropDown.selectByVisibleText(visibleText);
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Successfuly selected option '" + visibleText
								+ "' from dropdown '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc));

			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to selected option '" + visibleText
								+ "' from dropdown '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occurred while selecting option '"
									+ visibleText + "' from dropdown '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;

	}

	/****
	 * Method Name : selectDropDownValueByIndex Description : Select the option
	 * for the given dropdown with index
	 * 
	 ****/

	@Override
	public boolean selectDropDownValueByIndex(String elementName, String properties,
			int index, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					Select dropDown = new Select(element);
					// selectByIndex uses the zero-based position in the options list; an index
					// with no option throws NoSuchElementException, which the generic catch
					// reports.
					dropDown.selectByIndex(index);
					bFlag = true;
					break;
				}
			}

			// Reporting result for element
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Successfuly selected option for dropdown '" 
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc));

			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to selected option for dropdown '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occurred while selecting option for dropdown '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;

	}

	/************************
	 * Method Name : getText Description : get the text for the given element
	 * 
	 ************************/
	@Override
	public String getText(String elementName, String properties,
			String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		String text = null;
		elementNameVal = elementName;

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// No visibility check here: the first candidate's text is taken, and
				// WebElement.getText returns only rendered text, so a hidden element yields an
				// empty string that still counts as found.
				highlightWebElement(element);
				text =element.getText();
				if(text!=null){
					bFlag =true;
					break;
				}
			}
			if (bFlag) {
				// reporting the text for the given element
				Reporting.getLogger().log(
						LogType.PASS,
						"Text from element '" + descriptionMap.get(element)
								+ "' is '" + text + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Unable to get text from element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
			// The text is returned even after a FAIL report; null comes back only from the catch
			// paths.
			return text;
		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception in fetching text from element '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return null;

	}

	/************
	 * Method Name : getTextValueFromTextBoxOrDropBox Description : Get's the
	 * text value of textbox or dropdown using value attribute
	 * 
	 ************/
	@Override
	public String getTextValueFromTextBoxOrDropBox(String elementName,
			String properties, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		String text = null;
		elementNameVal = elementName;
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// get the text for the given element
					text = element.getAttribute("value");
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Text from element '" + descriptionMap.get(element)
								+ "' is '" + text + descriptionMap.get(desc));

			} else {
				// Reporting failure for element
				Reporting.getLogger().log(
						LogType.FAIL,
						"Unable to get text from element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg, "Automation","Object Property");
			}

			return text;
		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception in fetching text from element '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return null;

	}

	/**
	 * Method Name : clickUsingActionBuilder Description : Clicks on the given
	 * element using Action builder approach.
	 * 
	 */
	@Override
	public boolean clickUsingActionBuilder(String elementName,
			String properties, String stepDescription) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);

					Actions action = new Actions(getDriver());
					// Clicks through the Actions pointer sequence instead of WebElement.click,
					// after the same 40-second clickability wait.
					action.click(ele).build().perform();
					bFlag = true;
					break;
				}
			}

			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Clicked on element '" + descriptionMap.get(element)
								+ "'" + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to click on element '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing click on element '"
							+ descriptionMap.get(element) + "'" + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return bFlag;
	}

	/**
	 * Method Name : getValueOfAttribute Description : Get's the value of an
	 * attribute
	 * 
	 */
	@Override
	public String getValueOfAttribute(String elementName, String properties,
			String attribute, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		String text = null;

		elementNameVal = elementName;
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// get the attribute value for the given element
					text = element.getAttribute(attribute);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Value of attribute '" + attribute + "' for element '"
								+ descriptionMap.get(element) + "' is '" + text
								+ "'" + descriptionMap.get(desc));

			} else {
				// Reporting failure for element
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to get value of attribute '" + attribute
								+ "' for element '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

			return text;
		}

		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception while fetching value of attribute '" + attribute
							+ "' for element '"
							+ descriptionMap.get(element) + "'"
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return null;

	}

	/**
	 * Method Name : isTextPresent Description : Verifies if the text is present
	 * for the given element
	 * 
	 */
	@Override
	public boolean isTextPresent(String elementName, String properties,
			String text, String stepDescription) {

		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {

				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// Comparison is exact and case-sensitive on the first visible candidate only;
					// the break runs whether or not the text matched, so later candidates are
					// never checked.
					String elemntText = element.getText();

					if (elemntText.equals(text)) {
						bFlag = true;
					}
					break;
				}

			}

			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Text '" + text + "' present in element"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Text '" + text + "' not present in element"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
			// A false result is returned after the FAIL entry, not thrown.
			return bFlag;
		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception while verifying Text '" + text
							+ "' present in element"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return false;

	}

	// To get the list of web elements for the given locator
	private List<WebElement> getWebElementList(String properties,String stepDescription) 
	{
		// Clearing the shared message at the start limits errorMsg to the locators tried by this
		// lookup.
		errorMsg = "";
		// bFlag records that some locator type has already produced an element.
		boolean bFlag = false;
		// locatorFlag marks the first successful locator so only its timing record gets isUsed
		// Yes.
		boolean locatorFlag =false; 
		jsonArray = new JSONArray();
		// An unparseable string leaves the map empty or partial, and the lookup then returns an
		// empty list that the calling action reports as FAIL.
		Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
		List<WebElement> webElements = new ArrayList<WebElement>();
		
		try {
	        // Locator types come out in HashMap order, not the order written in the string; values
	        // within one type keep their written order.
	        for (String locator : locatorsMapValues.keySet()) 
	        {
	               // With timing off, the search stops before the next locator type once any
	               // element was found; with timing on every locator is tried so each one gets a
	               // time.
	               if((!timeLocatorFlag.equalsIgnoreCase("Yes"))&&bFlag){
	            	   break;
	               }
	            List<String> locatorVal = locatorsMapValues.get(locator);
	            for (String locValue : locatorVal) {
					// A fresh record must exist before getWebelement runs, because findElement
					// writes into this field.
					jsonObj = new JSONObject();
	            	// For 'id~user|id~login' with no match the message grows to ' Locator Type :
	            	// id and Locator Value : user Locator Type : id and Locator Value : login not
	            	// found '.
	            	errorMsg = errorMsg + " Locator Type : " + locator + " and Locator Value : " + locValue;
					// Returns null on any failure, so a miss only adds to errorMsg and the loop
					// moves on to the next value.
					WebElement element = getWebelement(locator, locValue);
					if(element!=null){
						// Every match is kept, so callers receive one candidate per locator that
						// found something, in the order the locators were tried.
						webElements.add(element);
						bFlag=true;
						if(timeLocatorFlag.equalsIgnoreCase("Yes")){
							if(!locatorFlag){
								// isUsed is Yes only for the first match of this lookup; later
								// matches and every miss get No.
								jsonObj.put("isUsed","Yes");
								locatorFlag=true;
							}else{
								jsonObj.put("isUsed","No");
							}
						}
					}else if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						jsonObj.put("isUsed","No");
					}
					jsonArray.put(jsonObj);
	            }
	            errorMsg = errorMsg + " not found ";
	        }
	        
	        if (timeLocatorFlag.equalsIgnoreCase("Yes")) {
	        	// Logged under elementNameVal, which the calling action set just before the
	        	// lookup.
	        	Reporting.getLogger().log(jsonArray.toString(), elementNameVal);
	        }
	        
} catch (Exception e) {
	 throw e;
	}
	
		// May be empty; callers then report FAIL with errorMsg.
		return webElements;
	}
	
	/**
	 * Used by waitUntilElementIsVisible: the same walk over the locator map, but each locator
	 * waits up to the caller's timeout and there is no early stop after a match, so every locator
	 * is tried whether or not timing is on. errorMsg is not cleared here, so this lookup's text is
	 * appended to what the previous lookup left.
	 */
	private List<WebElement> getWebElementList(String elementName,String properties, long timeOutInSeconds,String stepDescription) {
		jsonArray = new JSONArray();
		boolean locatorFlag =false; 
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			

			Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
			List<WebElement> webElements = new ArrayList<WebElement>();
			
			for (String locator : locatorsMapValues.keySet()) 
			{
				List<String> locatorVal = locatorsMapValues.get(locator);
				for (String locValue : locatorVal) {
					jsonObj = new JSONObject();
					errorMsg = errorMsg + "Locator Type : " + locator + " and locator Value : " + locValue;
					// A locator that times out gives null, and the lookup goes on with the next one.
					WebElement element = getWebelement(locator, locValue,timeOutInSeconds);
					if(element!=null){
						webElements.add(element);
						if(timeLocatorFlag.equalsIgnoreCase("Yes")){
							if(!locatorFlag){
								jsonObj.put("isUsed","Yes");
								locatorFlag=true;
							}else{
								jsonObj.put("isUsed","No");
							}
						}
					}else if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						jsonObj.put("isUsed","No");
					}
					jsonArray.put(jsonObj);
				}
				errorMsg = errorMsg + " not found ";
			}
			
			if (timeLocatorFlag.equalsIgnoreCase("Yes")) {
				// Logged under the elementName argument instead of elementNameVal.
				Reporting.getLogger().log(jsonArray.toString(), elementName);
			}
			
			return webElements;
		} 
		
		catch (Exception e) {
			throw e;
		}
	}

	@Override
	public List<String> getTextFromWebElementList(String elementName,String properties,String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			// Uses getWebElementsList, which returns every element matching one locator rather
			// than one element per locator, and which writes its own PASS or FAIL entry before
			// this method reports.
			List<WebElement> elements = getWebElementsList(elementName,properties, null);
			List<String> elementText = new ArrayList<>();
			for (WebElement element : elements) {

				highlightWebElement(element);
				// Text is collected from every match, hidden ones included, where getText gives an
				// empty string.
				elementText.add(element.getText());
			}
			// The list is empty only when the lookup returned no elements.
			if (elementText.isEmpty()) {
				Reporting.getLogger().log(
						LogType.FAIL,
						"No Text for Element list." + descriptionMap.get(desc)
								+ errorMsg,"Automation","Object Property");

			} else {

				Reporting.getLogger().log(
						LogType.PASS,
						"Text for each element in element list is "
								+ elementText + descriptionMap.get(desc));
			}
			return elementText;

		}
		
		catch(TimeoutException t)
		{
			return null;
		}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while fetching text from element list for locator "
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg, e, getDriver());
			// null is returned whenever the list lookup or the text collection throws.
			return null;
		}

	}

	/************************************
	 * Method Name : getPageTitle Description : gets the title of current page
	 * 
	 ************************************/
	@Override
	public String getPageTitle(String stepDescription) {

		try {
			// getTitle returns the document title, which is an empty string on a page without one.
			return getDriver().getTitle();

		} 
		
		catch(TimeoutException t)
		{}
		catch (Exception e) {

			// The step description only changes the wording of the failure message.
			if (stepDescription == null || stepDescription.isEmpty()) {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception while fetching page title ");

			} else {
				Reporting.getLogger().log(LogType.FAIL,
						"Exception while fetching page title ; "
								+ stepDescription);
			}
		}
		return null;

	}

	/************************************
	 * Method Name : isElementExists Description : checks the existance of the
	 * element located by the given locator
	 * 
	 ************************************/
	@Override
	public boolean isElementExists(String elementName, String properties,
			String stepDescription, boolean toReport) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {

				// An element counts only when displayed within 2 seconds and enabled; a visible
				// but disabled candidate makes the loop try the next candidate.
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					if(element.isEnabled())
					{
						bFlag = true;
						break;
					}				
				}

			}

			// With toReport false the boolean is the only outcome; exceptions are reported only
			// when toReport is set.
			if (toReport) {
				if (bFlag) {
					Reporting.getLogger().log(
							LogType.PASS,
							"Element '" + descriptionMap.get(element) + "' exists"
									+ descriptionMap.get(desc));

				} else {
					Reporting.getLogger().log(
							LogType.FAIL,
							"Element '" + descriptionMap.get(element) + "' does not exists"
									+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
				}
			}

		}
		
		catch(TimeoutException t)
		{
			return false;
		}
		
		catch (Exception e) {

			if (toReport) {
				// Reporting failure for element
				Reporting.getLogger().log(
						LogType.FAIL,
						"Exception occured while checking the existance of element '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
			}
			return false;
		}
		return bFlag;

	}

	/************************************
	 * Method Name : switchAndAcceptAlert Description : Switches to alert and
	 * accepts the alert
	 * 
	 ************************************/
	@Override
	public boolean switchAndAcceptAlert(String stepDescription, boolean toReport) {

		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Waits up to 5 seconds for an alert; if none appears, until throws TimeoutException
			// and the method returns false without a report, even with toReport set.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());

			// until returns a non-null alert or throws, so this check passes whenever control
			// reaches it.
			if (alert != null) {
				// accept presses the dialog's OK button and closes it.
				alert.accept();
				bFlag = true;
			}

			if (toReport && bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Alert Accepted" + descriptionMap.get(desc));
			}

			else if (toReport && !bFlag) {
				Reporting.getLogger().log(LogType.FAIL,
						"Alert not Accepted" + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}
			return bFlag;

		} 
		catch(TimeoutException t)
		{
			return bFlag;
		}
		
		catch (Exception e) {

			if (toReport) {

				Reporting.getLogger().log(
						LogType.FAIL,
						"Expetion occured while accepting Alert"
								+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
			}
			return bFlag;
		}
	}

	/************************************
	 * Method Name : switchAndCancelAlert Description : Switches to alert and
	 * cancel the alert
	 * 
	 ************************************/
	@Override
	public boolean switchAndCancelAlert(String stepDescription, boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {

			// Same 5-second wait as switchAndAcceptAlert; dismiss corresponds to the Cancel button
			// of a confirm dialog.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());

			if (alert != null) {
				alert.dismiss();
				bFlag = true;
			}

			if (toReport && bFlag) {
				Reporting.getLogger().log(LogType.PASS,
						"Alert Canceled" + descriptionMap.get(desc));
			}

			else if (toReport && !bFlag) {
				Reporting.getLogger().log(LogType.FAIL,
						"Alert not Canceled" + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}
			return bFlag;

		} 
		catch(TimeoutException t)
		{
			return false;
		}
		
		catch (Exception e) {

			if (toReport) {

				Reporting.getLogger().log(
						LogType.FAIL,
						"Exception while canceling the Alert"
								+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
			}
			return false;
		}
	}

	/************************************
	 * Method Name : switchAndGetTextFromAlert Description : Switches to Alert
	 * and gets the Alert text
	 * 
	 ************************************/
	@Override
	public String switchAndGetTextFromAlert(String stepDescription) {
		String text = null;
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Reads the text without closing the alert, so it stays open for a later accept or
			// cancel call.
			WebDriverWait wait = new WebDriverWait(getDriver(), 5);
			Alert alert = wait.until(ExpectedConditions.alertIsPresent());

			if (alert != null) {
				text = alert.getText();
				Reporting.getLogger().log(
						LogType.PASS,
						"Text '" + text + "' found in alert."
								+ descriptionMap.get(desc));

			} else {
				// Reporting failure for element
				Reporting.getLogger().log(
						LogType.FAIL,
						"Text not found in alert." + descriptionMap.get(desc)
								+ errorMsg,"Automation","Object Property");
			}
			return text;
		}
		
		catch(TimeoutException t)
		{}
		catch (Exception e) {

			// Reporting failure for element
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception while getting text from alert."
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		// A missing alert ends in TimeoutException and returns null without a report.
		return null;
	}

	/************************************
	 * @Title: waitUntilElementIsVisible
	 * @Description: This method do check if element s visible or not
	 ************************************/
	@Override
	public boolean waitUntilElementIsVisible(String elementName,
			String properties, long timeOutInSeconds, String stepDescription,
			boolean toReport) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {

			// Each locator may wait the full timeOutInSeconds, so if two of three locators miss
			// with a 10-second timeout, this lookup spends about 20 seconds before the checks
			// below.
			List<WebElement> elements = getWebElementList(elementName,properties, timeOutInSeconds,stepDescription);
			for (WebElement element : elements) {

				highlightWebElement(element);
				// Adds a fixed 300 ms per candidate to the total wait before the existence check
				// runs.
				Thread.sleep(300);
				// existenceofWebelement first waits up to 10 seconds for visibility, then polls
				// isEnabled for up to timeOutInSeconds; the first candidate that passes ends the
				// loop.
				if (existenceofWebelement(element, timeOutInSeconds)) {
					if (!timeCheckFlag) {
						bFlag = true;
						break;
					}
				}

			}

			// With toReport false, only exceptions below depend on the flag and the result is
			// returned silently.
			if (toReport) {
				if (bFlag) {
					Reporting.getLogger()
							.log(LogType.PASS,
									"'" + descriptionMap.get(element)
											+ "' is visible."
											+ descriptionMap.get(desc));

				} else {
					Reporting.getLogger().log(
							LogType.FAIL,
							"'" + descriptionMap.get(element) + "' is not visible"
									+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

				}

			}
			return bFlag;
		} 
		
		catch(TimeoutException t)
		{
			return false;
		}
		
		catch (Exception e) {

			if (toReport) {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Exception while locating '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
			}
			return false;
		}

	}

	/**
	 * @Title: waitUntilElementIsInVisible
	 * @Description: This will wait until the element is invisible; reports a
	 *               failure if it does not get invisible in specified time
	 */

	@Override
	public boolean waitUntilElementIsInVisible(String elementName,
			String properties, long timeOutInSeconds, String stepDescription) {
		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			// This check does not go through getWebElementList; verifyElementInvisibility builds
			// its own locator map and waits on each type in turn, so errorMsg is not updated here.
			if (verifyElementInvisibility(properties, timeOutInSeconds)) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Element '" + descriptionMap.get(element)
								+ "' got invisible in specified time"
								+ descriptionMap.get(desc));
				bFlag = true;
			} else {
				// A false result is reported as FAIL every time, since this method takes no
				// toReport flag.
				Reporting.getLogger().log(
						LogType.FAIL,
						"Element '" + descriptionMap.get(element)
								+ "' did not get invisible in specified time"
								+ descriptionMap.get(desc));
				bFlag = false;
			}
		}
		
		catch(TimeoutException t)
		{}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception while locating Element '"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	/********************************
	 * Method Name : waitUntilElementToBeClickable Description : Waits until the
	 * given element to become clickable
	 * 
	 ********************************/
	@Override
	public boolean waitUntilElementToBeClickable(String elementName, String properties, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			// Candidates come from the 2-second lookup; the clickability wait below then runs per
			// candidate.
			List<WebElement> elements = getWebElementList(properties, null);   
			for (WebElement element : elements) {
			// verifies the element is clickable
				highlightWebElement(element);
				// Waits up to 40 s per candidate, and the first clickable one returns true.
				WebElement ele = verifyElementClickable(element);
				
				if(ele!= null){
					bFlag =true;
					break;
				}
							
			}
			// bFlag is true only when some candidate became clickable within its 40 seconds.
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Element '" + descriptionMap.get(element)
								+ "' is clickable"
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Element '" + descriptionMap.get(element)
								+ "' was not clickable"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

		} 
		
		catch(TimeoutException t)
		{}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Element '" + descriptionMap.get(element)
							+ "' was not clickable"
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;

	}

	// verifies that at least 1 element of all the elements are present
	@Override
	public boolean areElementsPresent(String elementName, String properties,
			String stepDescription) {

		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		// No try block is needed because getWebElementsList catches its own exceptions and returns
		// null, which the check below treats as absent. Both methods write an entry, so one call
		// produces two PASS or two FAIL entries.
		List<WebElement> foundElements = getWebElementsList(elementName,properties, stepDescription);
		if (foundElements != null && foundElements.size() != 0) {
			Reporting.getLogger().log(
					LogType.PASS,
					"Elements are present for the locator"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc));

			return true;
		} else {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Elements are not present for the locator"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

		}
		return false;
	}

	/**********************************
	 * Method Name : getCurrentWindowHandle Description : gests the current
	 * window handle
	 * 
	 **********************************/

	@Override
	public String getCurrentWindowHandle(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		// The handle identifies the window the driver currently targets; switchToWindow reads it
		// back to confirm a switch.
		try {
			// getting the current window handle
			return getDriver().getWindowHandle();

		} 
		
		catch(TimeoutException t)
		{
			return null;
		}
		
		catch (Exception e) {

			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while getting the current window handle"
							+ descriptionMap.get(desc), e, getDriver());
		}
		return null;

	}

	/**********************************
	 * Method Name : getAllWindowHandles Description : get all the window handles
	 * 
	 **********************************/
	@Override
	public Set<String> getAllWindowHandles(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		// The handles are the driver's current set; switchToNewWindow and closeWindow index into
		// it by position.
		try {
			// getting all the window Handles
			return getDriver().getWindowHandles();
		} 
		
		catch(TimeoutException t)
		{
			return null;
		}
		
		catch (Exception e) {

			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while getting the all window handle"
							+ descriptionMap.get(desc), e,getDriver());

		}
		return null;

	}

	/**********************************
	 * Method Name : switchToWindow Description : switches to specified window
	 * 
	 **********************************/
	@Override
	public boolean switchToWindow(String elementName,
			String previousWindowHandle, String stepDescription) {

		boolean bFlag = false;
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Switching to specified window by handle
			WebDriver driver = getDriver().switchTo()
					.window(previousWindowHandle);

			// verifying window handle switched or not
			if (driver != null
					&& getCurrentWindowHandle(stepDescription).equals(
							previousWindowHandle)) {
				bFlag = true;
				Reporting.getLogger().log(
						LogType.PASS,
						"Switched to window with handle '"
								+ previousWindowHandle + "'"
								+ descriptionMap.get(desc));
			}
		} 
		
			catch(TimeoutException t)
			{}
			catch (Exception e) {

			// reporting the error message
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception while switching to window with handle '"
									+ previousWindowHandle + "'"
									+ descriptionMap.get(desc), e, getDriver());
		}
		return bFlag;
	}

	/**********************************
	 * Method Name : switchToNewWindow Description : switches to new window
	 * 
	 **********************************/
	@Override
	public void switchToNewWindow(String stepDescription, int i) {

		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);

		try {
			// Switching to the window at the given index
			Set<String> windows = getAllWindowHandles(stepDescription);
			getDriver().switchTo().window(
					windows.toArray(new String[windows.size()])[i]);
			Reporting.getLogger().log(LogType.PASS,
					"Switched to new window" + descriptionMap.get(desc));
		}
		
			catch(TimeoutException t)
			{}
			catch (Exception e) {

			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while switching to new window "
							+ descriptionMap.get(desc), e, getDriver());
		}
	}

	/************************************
	 * Method Name : closeWindow Description : closes the window at the given
	 * index
	 * 
	 ************************************/
	@Override
	public void closeWindow(String stepDescription, int i, boolean toReport) {

		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);

		try {
			// closing the window at the given index
			Set<String> windows = getDriver().getWindowHandles();
			// Switches to the window at index i and closes it; the driver stays pointed at that
			// closed window, so the caller has to switch to another handle before sending more
			// commands.
			getDriver()
					.switchTo()
					.window(windows.toArray(new String[windows.size()])[i])
					.close();
			if (toReport) {
				// Reporting success
				Reporting.getLogger().log(
						LogType.PASS,
						"Closed the window" + descriptionMap.get(desc));
			}

		} 
		catch(TimeoutException t)
		{}
		catch (Exception e) {

			if (toReport) {

				// reporting the error message
				Reporting.getLogger().log(LogType.FAIL,
						"Exception occured while closing the window ", e,
						getDriver());
			}
		}
	}

	/************************************
	 * Method Name : refreshPage Description : refreshes the page
	 * 
	 ************************************/
	@Override
	public void refreshPage() {

		try {
			// Reloads the current page; a page-load timeout set earlier by waitForPageLoad also
			// bounds this call.
			getDriver().navigate().refresh();
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {

			// reporting the error message
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while refreshing the page", e, getDriver());
		}

	}

	/************************************
	 * Method Name : navigateToPreviousPage Description : navigates to previous
	 * page
	 * 
	 ************************************/
	@Override
	public void navigateToPreviousPage(String stepDescription) {

		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// navigate to previous page
			getDriver().navigate().back();
		} 
		catch(TimeoutException t){}
		catch (Exception e) {

			// Reporting failure
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while navigating to previous page"
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	/************************************
	 * Method Name : mouseHover Description : Mouse over Operation
	 * 
	 ************************************/
	@Override
	public void mouseHover(String elementName, String properties,
			String stepDescription) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				// Only the first displayed candidate is hovered; the pointer stays over it until
				// the next pointer action.
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					Actions action = new Actions(getDriver());
					action.moveToElement(element).build().perform();
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Mouse hover performed on element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to perform mouse hover on element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

		} catch(TimeoutException t){}catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while performing mouse hover operation over element '"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
	}

	/************************************
	 * Method Name : mouseHoverClickChild Description : Mouse over the parent
	 * element and click the child element
	 * 
	 ************************************/
	@Override
	public void mouseHoverClickChild(String elementName,
			String parentProperties, String childProperties,
			String stepDescription) {
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription); 
		try {
			boolean bFlag = false;
			// Both lists are resolved before the parent is clicked, so a child that only appears
			// after that click is not among the candidates.
			List<WebElement> parentElements = getWebElementList(parentProperties,null);
			List<WebElement> childElements = getWebElementList(childProperties,null);
			
			for (WebElement element : parentElements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// The parent is clicked before the hover chain below.
					element.click();
					for (WebElement childElement : childElements)
					{
						if(visibilityofWebelement(childElement))
						{	
							highlightWebElement(childElement);
							Actions action = new Actions(getDriver());
							// Moves to the parent, then the child, and clicks the child; neither
							// loop breaks, so every visible child is clicked once for each visible
							// parent.
							action.moveToElement(element).moveToElement(childElement).click().build().perform();
							bFlag = true;
						}
					}
					

				}
			}
			
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Mouse hover on element '"
								+ descriptionMap.get(element) + "' and clicked child."
								+ descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to click child after mouse hover on element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}

		} catch(TimeoutException t){}catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while clicking child element after mouse hover on '"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
	}
	/************************************
	 * Method Name : getPageSource Description : fetches the page source
	 * 
	 ************************************/
	@Override
	public String getPageSource(String stepDescription, boolean toReport) {

		String pageSource = null;
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// page source
			pageSource = getDriver().getPageSource();

			// The entry is INFO rather than PASS, and is written only when toReport is set.
			if (toReport) {
				Reporting.getLogger().log(
						LogType.INFO,
						"Page source found." + descriptionMap.get(desc));
			}
			return pageSource;
		} 
		catch(TimeoutException t)
		{
			return null;
		}
		
		catch (Exception e) {

			if (toReport) {
				// reporting the error message
				Reporting.getLogger().log(
						LogType.FAIL,
						"Exception occured while finding the page source"
								+ descriptionMap.get(desc), e, getDriver());
			}
		}
		return null;
	}

	/************************************
	 * Method Name : deleteAllCookies Description : deletes all the cookies
	 * present for a browser
	 * 
	 ************************************/
	@Override
	public void deleteAllCookies(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			getDriver().manage().deleteAllCookies();
			// Pauses 3.5 seconds after deleting, on every call, before control returns.
			Thread.sleep(3500);
		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while deleting the cookies"
							+ descriptionMap.get(desc), e, getDriver());
		}
	}

	/************************************
	 * Method Name : getCurrentUrl Description : gets the current Url of the
	 * page
	 * 
	 ************************************/
	@Override
	public String getCurrentUrl(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Returns the URL the browser shows now, after any redirects.
			return getDriver().getCurrentUrl();
		} 
		catch(TimeoutException t)
		{
			return null;
		}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while getting the current URL"
							+ descriptionMap.get(desc), e, getDriver());
		}
		return null;
	}

	/************************************
	 * Method Name : resetImplicitWaitToDefault Description : resets the default
	 * implicit wait time as higher value
	 * 
	 ************************************/
	@Override
	public void resetImplicitWaitToDefault() {
		try {
			// The implicit wait is set to 0 and then to 40 seconds; the end state is the 40-second
			// default.
			nullifyImplicitWait();
			setImplicitWaitToDefault();
		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while reseting implicit wait to default.", e, getDriver());
		}
	}

	/************************************
	 * Method Name : resetImplicitWait Description : resets the implicit wait
	 * time to the given number of seconds
	 * 
	 ************************************/
	@Override
	public void resetImplicitWait(String stepDescription,
			int newWaitTime_InSeconds) {

		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Same two-step reset, ending at newWaitTime_InSeconds instead of the default.
			nullifyImplicitWait();
			setImplicitWait(newWaitTime_InSeconds);
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while reseting implicit wait to"
							+ newWaitTime_InSeconds + descriptionMap.get(desc),
					e, getDriver());
		}
	}

	/**
	 * Method Name : switchToIframe Description : Switches to the first available iframe
	 * 
	 */

	@Override
	public void switchToIframe(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Switches into the first element with tag iframe, waiting up to 15 seconds for it to
			// be available; a timeout is swallowed, leaving the driver in its current frame
			// without a report.
			new WebDriverWait(getDriver(), 15)
					.until(ExpectedConditions
							.frameToBeAvailableAndSwitchToIt(By.tagName("iframe")));

		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while switching to iframe"
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * Method Name : switchToIframeById Description : Switches to the frame with the given id
	 * 
	 */

	@Override
	public void switchToIframeById(String elementName, String iFrameId,
			String stepDescription) {
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			// By.id matches the frame element's id attribute only; the same 15-second wait
			// applies.
			new WebDriverWait(getDriver(), 15)
					.until(ExpectedConditions
							.frameToBeAvailableAndSwitchToIt(By.id(iFrameId)));
		}
		
		catch(TimeoutException t){}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while switching to iframe '"
							+ descriptionMap.get(element)
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * Method Name : switchToIframeByIndex Description : Switches to the given
	 * frame via index
	 * 
	 */

	@Override
	public void switchToIframeByIndex(String stepDescription, int iframeIndex) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// frameToBeAvailableAndSwitchToIt returns the driver focused on the frame, which
			// replaces the driver field; index 0 is the first frame in the current context. On a
			// timeout the field keeps its old value.
			driver = new WebDriverWait(getDriver(), 15)
					.until(ExpectedConditions
							.frameToBeAvailableAndSwitchToIt(iframeIndex));
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while switching to iframe by index"
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	@Override
	public boolean switchToIframe(String elementName, String properties, String stepDescription) {
		 Map<String, String> descriptionMap = getDescription(elementName,
		 stepDescription);
		 boolean bFlag = false;
		 elementNameVal = elementName;
		 try {
			 List<WebElement> elements = getWebElementList(properties, null);
			 for (WebElement element : elements) {
				 // Only displayed candidates are switched into; bFlag becomes true when at least
				 // one switch happened.
				 if (visibilityofWebelement(element)) {
					 getDriver().switchTo().frame(element);
					 bFlag = true;
				 }
			 }

			 if (bFlag) {
				 Reporting.getLogger().log(LogType.PASS,
						 "Switched to iframe '"
								 + descriptionMap.get(element) + descriptionMap.get(desc));
			 } else {
				 Reporting.getLogger().log(
						 LogType.FAIL,
						 "Failed to switch to iframe '"
								 + descriptionMap.get(element) + descriptionMap.get(desc)
								 + errorMsg,"Automation","Object Property");
			 }
		 }
		 catch (TimeoutException t) {}
		 catch (Exception e) {
			 Reporting.getLogger()
			 .log(LogType.FAIL,
					 "Exception occured while switching to iframe '"+ descriptionMap.get(element) + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		 }
		return bFlag;
	}

	/**
	 * Method Name : deselectIframe Description : deselects the frame
	 * 
	 */

	@Override
	public void deselectIframe(String stepDescription) {

		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Returns to the top-level document from any depth of nested frames.
			getDriver().switchTo().defaultContent();
			Reporting.getLogger().log(LogType.PASS, "Deselect the ifame");
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while deselecting the iframe"
							+ descriptionMap.get(desc), e, getDriver());
		}
	}

	/************************************
	 * Method Name : executeJavaScript Description : executes java script on the
	 * browser
	 * 
	 ************************************/
	@Override
	public void executeJavaScript(String stepDescription, String jScript) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);

		try {
			// The driver must support JavascriptExecutor; a driver that does not would fail this
			// cast and be reported below.
			JavascriptExecutor js = (JavascriptExecutor) getDriver();
			// Runs the script with no arguments and discards its return value; there is no
			// TimeoutException branch, so every failure is reported.
			js.executeScript(jScript);
			
			
			
		} catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while executing javascript on browser"
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * @Title: waitFor
	 * @Description: Waits for specified milli seconds
	 */
	@Override
	public void waitFor(int enterMiliSeconds) {
		try {
			// Blocks the calling thread for the given milliseconds; an interruption ends the wait
			// early and is reported as FAIL.
			Thread.sleep(enterMiliSeconds);
		} catch (InterruptedException e) {
			// reporting the error message
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while waiting for " + enterMiliSeconds,
					e, getDriver());

		}
	}

	/**
	 * @Title: waitForPageLoad
	 * @Description: Waits for entire page to load
	 */
	@Override
	public void waitForPageLoad(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// Sets the driver's page-load timeout to 30 seconds, which also applies to later
			// navigation calls such as get, back and refresh.
			getDriver().manage().timeouts()
					.pageLoadTimeout(30, TimeUnit.SECONDS);
			// Polls document.readyState until it equals complete, for up to 30 seconds; a timeout
			// here falls into the generic catch and is reported as FAIL, unlike the silent
			// timeouts elsewhere.
			new WebDriverWait(getDriver(), 30).until((ExpectedCondition<Boolean>) webDriver -> ((JavascriptExecutor) webDriver)
					.executeScript("return document.readyState").equals(
							"complete"));
			// A null description writes no INFO entry; launchUrl and pressEnter pass null, while
			// rightClick passes its step description.
			if (stepDescription != null) {
				Reporting.getLogger().log(LogType.INFO, stepDescription);
			}
		} catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while waiting for page load"
							+ descriptionMap.get(desc), e, getDriver());
		}
	}

	/**
	 * @Title: quitDriver
	 * @Description: Quits the driver
	 */
	@Override
	public void quitDriver() {
		try {
			// The PASS entry is written before quit runs, so a failing quit leaves both a PASS and
			// a FAIL entry.
			Reporting.getLogger().log(LogType.PASS, "Successfuly quit driver");
			getDriver().quit();
		} catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while quitting the driver ", e, getDriver());
		}
	}

	/************************************
	 * @Title: closeCurrentWindow
	 * @Description: Close the current window
	 ************************************/
	@Override
	public void closeCurrentWindow(String stepDescription) {
		Map<String, String> descriptionMap = getDescription(null,
				stepDescription);
		try {
			// close ends only the current window; the session stays open unless that was the last
			// window.
			getDriver().close();
			if (stepDescription != null) {
				Reporting.getLogger().log(LogType.INFO, stepDescription);
			}
		} catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while closing current window"
							+ descriptionMap.get(desc), e, getDriver());
		}

	}

	/**
	 * Builds a 2-second wait that polls every 250 ms and treats not-found, stale and not-visible
	 * errors as a reason to try again. Any failure, the final timeout included, becomes null so
	 * the caller can move on to the next locator.
	 */
	private WebElement getWebelement(String locator, String locatorValue) {
		try {
			FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(
					getDriver());
			driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
			driverWait.withTimeout(2, TimeUnit.SECONDS);
			driverWait.ignoring(NoSuchElementException.class);
			driverWait.ignoring(StaleElementReferenceException.class);
			driverWait.ignoring(ElementNotFoundException.class);
			driverWait.ignoring(ElementNotVisibleException.class);
			return findElement(locator, locatorValue, driverWait);
		}

		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Uses the same polling with the caller's timeout. A timeout gives null; other failures reach
	 * the caller.
	 */
	private WebElement getWebelement(String locator, String locatorValue,
			long timeOutInSeconds) {


		// Same polling set-up as the 2-second overload, but the timeout comes from the caller.
		FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());
		driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
		driverWait.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);
		driverWait.ignoring(NoSuchElementException.class);
		driverWait.ignoring(StaleElementReferenceException.class);
		driverWait.ignoring(ElementNotVisibleException.class);
		driverWait.ignoring(ElementNotFoundException.class);
		try {
			return findElement(locator, locatorValue, driverWait);
		} catch (TimeoutException t) {
			return null;
		}
	}

	/**
	 * Dispatches on the locator type, matched case-insensitively against id, xpath, className,
	 * name, tagName, css and linkText; an unknown type matches no branch and returns null without
	 * waiting. Each branch waits with the given FluentWait, records timing into jsonObj when
	 * enabled, and rethrows a failure after recording it.
	 */
	private WebElement findElement(String locator, String locatorValue,
			FluentWait<WebDriver> driverWait) {
		WebElement element = null;
		String locVal = locatorValue;
		try {
			
			// Created only when timing is on; the branches touch it only under the same condition,
			// so it is never used while null.
			Stopwatch stopwatch =null ;
			
			if (locator.equalsIgnoreCase("id")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					 stopwatch = Stopwatch.createStarted();
				}
				try{
					Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
						public WebElement apply(WebDriver driverWait) {
							// The function ignores its argument and calls getDriver, so each poll
							// uses whatever driver the field holds at that moment.
							return getDriver().findElement(By.id(locVal));
						}
					};
					
					// until repeats the lookup on every poll, ignoring the exception types the
					// caller configured, until an element comes back or the timeout passes.
					element = driverWait.until(waitForElement);
					
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","id");
						jsonObj.put("isWorking","Yes");
						// Elapsed time is stored in microseconds; a locator found after 1.5
						// seconds of polling records about 1500000.
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","id");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					// Rethrown after the timing record is complete so the caller still sees the
					// failure.
					throw e;
				}
					
			}

			// These are separate if statements rather than else-if, but the type names differ even
			// ignoring case, so at most one branch runs per call.
			if (locator.equalsIgnoreCase("xpath")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{
					Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
						public WebElement apply(WebDriver driverWait) {
							return getDriver().findElement(By.xpath(locVal));
						}
					};
					
					element = driverWait.until(waitForElement);
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","xpath");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","xpath");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}
			
			}

			if (locator.equalsIgnoreCase("className")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{
					Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
						public WebElement apply(WebDriver driverWait) {
							return getDriver().findElement(By.className(locVal));
						}
					};
					
					element = driverWait.until(waitForElement);
					
					
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","className");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","className");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}
			}

			if (locator.equalsIgnoreCase("name")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{
					Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
						public WebElement apply(WebDriver driverWait) {
							return getDriver().findElement(By.name(locVal));
						}
					};
					
					element = driverWait.until(waitForElement);
					
					
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","name");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","name");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}
			}

			if (locator.equalsIgnoreCase("tagName")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{
				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.tagName(locVal));
					}
				};
				
				element = driverWait.until(waitForElement);
				
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","tagName");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","tagName");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}		
			}

			// The type name in the locator string is css, while By.cssSelector does the matching.
			if (locator.equalsIgnoreCase("css")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{
					Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
						public WebElement apply(WebDriver driverWait) {
							return getDriver().findElement(By.cssSelector(locVal));
						}
					};
				
				element = driverWait.until(waitForElement);
				
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","css");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","css");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}		
			}

			// linkText matches the full visible text of an anchor exactly.
			if (locator.equalsIgnoreCase("linkText")) {
				if(timeLocatorFlag.equalsIgnoreCase("Yes")){
					stopwatch = Stopwatch.createStarted();
				}
				try{

				Function<WebDriver, WebElement> waitForElement = new Function<WebDriver, WebElement>() {
					public WebElement apply(WebDriver driverWait) {
						return getDriver().findElement(By.linkText(locVal));
					}
				};
	
				element = driverWait.until(waitForElement);
				
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","linkText");
						jsonObj.put("isWorking","Yes");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
				}catch(Exception e){
					if(timeLocatorFlag.equalsIgnoreCase("Yes")){
						stopwatch.stop();
						jsonObj.put("Locator","linkText");
						jsonObj.put("isWorking","No");
						jsonObj.put("time",stopwatch.elapsed(TimeUnit.MICROSECONDS));
					}
					throw e;
				}		
			}

		}

		catch (Exception e) {
			// Every miss is logged at INFO with the driver before rethrowing, so a lookup with
			// several failing locators leaves one INFO entry per miss.
			Reporting.getLogger().log(
					LogType.INFO,
					" Locator " + locator + ":" + locatorValue
							+ " not found :", e, getDriver());
			throw e;
		}

		// null when the locator type matched no branch.
		return element;
	}

	// to check the visibility of webElement
	private boolean visibilityofWebelement(WebElement element) {
		// Polls isDisplayed every 250 ms for up to 2 s, and a false result keeps the wait polling.
		// A hidden element costs the full 2 s and writes an INFO entry; the action reports the
		// step's result.
		try {
			FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(
					element);
			_waitForElement.pollingEvery(250, TimeUnit.MILLISECONDS);
			_waitForElement.withTimeout(2, TimeUnit.SECONDS);
			_waitForElement.ignoring(NoSuchElementException.class);
			_waitForElement.ignoring(StaleElementReferenceException.class);
			_waitForElement.ignoring(ElementNotVisibleException.class);
			_waitForElement.ignoring(ElementNotFoundException.class);

			Function<WebElement, Boolean> elementVisibility = new Function<WebElement, Boolean>() {

				public Boolean apply(WebElement element) {
					return element.isDisplayed();
				}
			};
			// until returns true as soon as isDisplayed does; the exception becomes false in the
			// catch below.
			return _waitForElement.until(elementVisibility);
		}

		catch (Exception e) {
			Reporting
					.getLogger()
					.log(LogType.INFO,
							"Exception occured while verifying the visibility of an element ",
							e, getDriver());
			return false;
		}

	}

	
	// to check the visibility of webElement
		private boolean visibilityofWebelement(WebElement element, long timeOutInSeconds) {
			// Variant with the caller's timeout and 500 ms polling; its failure entry is FAIL
			// instead of INFO.
			try {
				FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(
						element);
				_waitForElement.pollingEvery(500, TimeUnit.MILLISECONDS);
				_waitForElement.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);
				_waitForElement.ignoring(NoSuchElementException.class);
				_waitForElement.ignoring(StaleElementReferenceException.class);
				_waitForElement.ignoring(ElementNotVisibleException.class);
				_waitForElement.ignoring(ElementNotFoundException.class);

				Function<WebElement, Boolean> elementVisibility = new Function<WebElement, Boolean>() {

					public Boolean apply(WebElement element) {
						return element.isDisplayed();
					}
				};
				return _waitForElement.until(elementVisibility);
			}

			catch (Exception e) {
				Reporting
						.getLogger()
						.log(LogType.FAIL,
								"Exception occured while verifying the visibility of an element ",
								e, getDriver());
				return false;
			}

		}
		
		
	// to check the existence of webElement
		private boolean existenceofWebelement(WebElement element, long timeOutInSeconds) {
			try {
				FluentWait<WebElement> _waitForElement = new FluentWait<WebElement>(
						element);
				_waitForElement.pollingEvery(500, TimeUnit.MILLISECONDS);
				_waitForElement.withTimeout(timeOutInSeconds, TimeUnit.SECONDS);
				_waitForElement.ignoring(NoSuchElementException.class);
				_waitForElement.ignoring(StaleElementReferenceException.class);
				_waitForElement.ignoring(ElementNotVisibleException.class);
				_waitForElement.ignoring(ElementNotFoundException.class);

				Function<WebElement, Boolean> elementEnabled = new Function<WebElement, Boolean>() {

					public Boolean apply(WebElement element) {
						return element.isEnabled();
					}
				};
				// The 10-second visibility wait runs before the enabled poll, so a candidate that
				// turns visible late can take up to 10 seconds plus timeOutInSeconds.
				WebDriverWait wait = new WebDriverWait(getDriver(), 10);
				wait.until(ExpectedConditions.visibilityOf(element));
				return _waitForElement.until(elementEnabled);
			}

			catch (Exception e) {
				// Every failure, a timeout included, is reported only through the false result.
				return false;
			}

		}

		

	
	// to check whether the element is clickable or not
	private WebElement verifyElementClickable(WebElement element) {
		// Waits up to 40 s. When time runs out, null is returned, so the action tries its next
		// candidate and reports a failure when none is clickable.
		try {
			// wait for element to be clickable
			WebDriverWait wait = new WebDriverWait(getDriver(), 40);
			// elementToBeClickable checks that the element is displayed and enabled and returns it
			// when both hold.
			return wait.until(ExpectedConditions.elementToBeClickable(element));

		} catch (TimeoutException t) {
			return null;
		} catch (Exception e) {
			// Stale references and other WebDriver errors propagate to the action, which reports
			// them through its generic catch.
			throw e;
		}
	}

	/**
	 * Parses the locator string into a map holding one value per type, so for
	 * 'xpath~//a|xpath~//b' only //b is checked. Each type is waited on in turn for up to
	 * timeOutInSeconds, so 'id~spinner|css~.overlay' with 5 seconds can take 10; the result is
	 * true only when every wait succeeded, and an unknown type returns the result so far at once.
	 */
	private boolean verifyElementInvisibility(String properties,
			long timeOutInSeconds) {
		// initializing flag
		boolean invisible = false;

		try {
			Map<String, String> locatorsMap = new HashMap<String, String>();
			for (String locator : properties.split("\\|")) {
				// split('~')[1] throws when a part has no ~, which the catch below turns into
				// false.
				locatorsMap.put(locator.split("~")[0].trim(), locator.split("~")[1].trim());
			}

			for (String locator : locatorsMap.keySet()) 

			{

				// explicit wait for invisibility of element using different type
				// of attributes
				WebDriverWait wait = new WebDriverWait(getDriver(),
						timeOutInSeconds);

				// Type names are compared case-insensitively, so className, classname and
				// CLASSNAME reach the same branch; invisibilityOfElementLocated also succeeds when
				// nothing matches the locator.
				if (locator.equalsIgnoreCase("xpath")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.xpath(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("classname")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.className(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("name")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.name(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("id")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.id(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("css")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.cssSelector(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("tagname")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.tagName(locatorsMap
									.get(locator))));
				} else if (locator.equalsIgnoreCase("linkText")) {
					invisible = wait.until(ExpectedConditions
							.invisibilityOfElementLocated(By.linkText(locatorsMap
									.get(locator))));
				}  else {
					return invisible;
				}

			}

		} catch (Exception e) {
			invisible = false;
		}

		// On an exception, a timeout included, the element is not taken as invisible.
		return invisible;

	}

	/**
	 * @Title: nullifyImplicitWait
	 * @Description: makes the implicit wait to 0 seconds
	 */
	private void nullifyImplicitWait() {
		// With a zero implicit wait, findElement fails at once when nothing matches.
		getDriver().manage().timeouts().implicitlyWait(0, TimeUnit.SECONDS);
	}

	/**
	 * @Title: setImplicitWait
	 * @Description: resets the implicit wait time to specified seconds
	 */

	private void setImplicitWait(int waitTime_InSeconds) {
		getDriver().manage().timeouts()
				.implicitlyWait(waitTime_InSeconds, TimeUnit.SECONDS);
	}

	/**
	 * @Title: setImplicitWaitToDefault
	 * @Description: resets the implicit wait time from 0 seconds to 40 seconds
	 */
	private void setImplicitWaitToDefault() {
		// This implicit wait also applies to the findElement calls made inside the FluentWaits of
		// this class, so a locator that matches nothing can hold one poll for up to this long.
		int DEFAULT_WAIT_4_PAGE = 40;
		getDriver().manage().timeouts()
				.implicitlyWait(DEFAULT_WAIT_4_PAGE, TimeUnit.SECONDS);
	}

	// find the web elements of the element
	private List<WebElement> getWebElementsOfElement(String locator,
			String locatorValue) {

		// Returns every element matching one locator, or null on failure; findElements returns an
		// empty list instead of throwing, so until accepts the first result at once.
		List<WebElement> elements = null;
		String locVal = locatorValue;

		FluentWait<WebDriver> driverWait = new FluentWait<WebDriver>(getDriver());
		driverWait.pollingEvery(250, TimeUnit.MILLISECONDS);
		driverWait.withTimeout(2, TimeUnit.SECONDS);
		driverWait.ignoring(NoSuchElementException.class);
		driverWait.ignoring(StaleElementReferenceException.class);
		

		try {

			if (locator.equalsIgnoreCase("id")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.id(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("xpath")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.xpath(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("className")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.className(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("name")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.name(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("tagName")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.tagName(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("css")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.cssSelector(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

			if (locator.equalsIgnoreCase("linkText")) {
				Function<WebDriver, List<WebElement>> waitForElement = new Function<WebDriver, List<WebElement>>() {
					public List<WebElement> apply(WebDriver driverWait) {
						return getDriver().findElements(By.linkText(locVal));
					}
				};
				elements = driverWait.until(waitForElement);
			}

		}

		catch (Exception e) {
			// The failure is logged at INFO without the exception, and null tells the caller no
			// list was built.
			Reporting.getLogger().log(
					LogType.INFO,
					" Locator " + locator + ":" + locatorValue
							+ " not found :");
			return null;
		}
		return elements;
	}

	// to get the list of the web elements
	@Override
	public List<WebElement> getWebElementsList(String elementName,String properties,String stepDescription) {
		// Probes each locator with the 2-second single-element lookup and, on the first hit within
		// a type, fetches all matches for that locator. The break leaves only the inner loop, so a
		// later locator type with a hit replaces the list; the result reflects the last matching
		// type in HashMap order.
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {

			List<WebElement> elements = new ArrayList<WebElement>();
			Map<String, List<String>> locatorsMapValues = getLocatorsMap(properties);
			for (String locator : locatorsMapValues.keySet()) {
				List<String> locatorVal = locatorsMapValues.get(locator);
				for (String locValue : locatorVal) {
					if (getWebelement(locator, locValue) != null) {
						elements = getWebElementsOfElement(locator, locValue);
						break;
					}
				}
			}

			// An empty list is reported as FAIL and turned into null, so callers only need to
			// check for null.
			if ((elements == null) || elements.isEmpty()) {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to get web element list for locator '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc));
				return null;

			} else {
				Reporting.getLogger().log(
						LogType.PASS,
						"Web element list for locator '"
								+ descriptionMap.get(element) + "' found."
								+ descriptionMap.get(desc));
				return elements;
			}
		} catch (Exception e) {

			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception while fetching Web element list for locator '"
							+ descriptionMap.get(element) + "'"
							+ descriptionMap.get(desc), e, getDriver());
			return null;
		}
	}

	/************************************
	 * Method Name : getDropdownSelectedVisibleText Description : get the
	 * selected visible text for the given dropdown element
	 * 
	 ************************************/
	@Override
	public String getDropdownSelectedVisibleText(String elementName,String properties,String stepDescription) {

		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		// Starts as the empty string, which callers receive when nothing matched or an exception
		// occurred.
		String text="";
		boolean bFlag = false;
		elementNameVal = elementName;
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					Select dropDown = new Select(element);
					// getAllSelectedOptions already holds only selected options, so the first
					// one's text is taken; for a multi-select only that first option is returned.
					List<WebElement> selectedElements = dropDown
							.getAllSelectedOptions();
					for (WebElement elem : selectedElements) {
						if (elem.isSelected()) {
							text = elem.getText();
							break;
						}
					}
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Dropdown visible text for element '"
								+ descriptionMap.get(element) + "' is '" + text
								+ "'" + descriptionMap.get(desc));

			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Unable to get Dropdown visible text for element '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		} catch (Exception e) {

			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while finding the dropdown selected visible text for element '"
									+ descriptionMap.get(element)
											+ descriptionMap.get(desc)
											+ errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return text;

	}

	/************************************
	 * Method Name : getDropdownOptions Description : gets all the dropdown
	 * options from the dropdown element
	 * 
	 ************************************/
	@Override
	public List<String> getDropdownOptions(String elementName,
			String properties, String stepDescription) {

		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		boolean bFlag = false;
		elementNameVal = elementName;
		// Returned even on failure, so callers get an empty list rather than null.
		List<String> dropDownOptions = new ArrayList<String>();
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					Select dropDown = new Select(element);
					List<WebElement> options = dropDown.getOptions();
					for (WebElement option : options) {
						// Option texts are added in the order Select.getOptions returns them.
						dropDownOptions.add(option.getText());
					}
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Dropdown option for dropdown '"
								+ descriptionMap.get(element) + "' found"
								+ descriptionMap.get(desc));

			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to fetch Dropdown option for dropdown '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		}

		catch (Exception e) {
			// reporting the error message
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while finding the dropdown options"
							+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return dropDownOptions;

	}

	/************************************
	 * Method Name : verifyTitle Description : waits until the title contains
	 * the given text
	 * 
	 ************************************/
	@Override
	public boolean verifyTitle(String stepDescription, String title) {
		// Waits up to 40 seconds for the title to contain the text, case-sensitively; it returns
		// true on success and lets TimeoutException reach the caller otherwise, with no report.
		// stepDescription is not used.
		return (new WebDriverWait(getDriver(), 40)).until(ExpectedConditions.titleContains(title));
	}
	
	/**
	 * Splits 'type~value|type~value' into a map from type to values in written order;
	 * 'id~user|xpath~//input|id~login' gives id with [user, login] and xpath with [//input].
	 * Spaces around each part are trimmed, and a | or ~ inside a value splits it as well. A part
	 * without ~ throws inside the loop, is reported as FAIL, and the map built so far is returned.
	 */
	private Map<String, List<String>> getLocatorsMap(String properties) {
		Map<String, List<String>> locatorsMapValues = new HashMap<String, List<String>>();

		try {
			for (String locator : properties.split("\\|")) {
				String locatorName = locator.split("~")[0].trim();
				String locatorValue = locator.split("~")[1].trim();
				if (locatorsMapValues.containsKey(locatorName)) {
					List<String> locatorNameProperties = locatorsMapValues
							.get(locatorName);
					locatorNameProperties.add(locatorValue);
				} else {
					List<String> locatorVal = new ArrayList<String>();
					locatorVal.add(locatorValue);
					locatorsMapValues.put(locatorName, locatorVal);
				}
			}
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL,
					"Exception occured while getting locators from properties",
					e, getDriver());
		}

		return locatorsMapValues;
	}

	// Mobile Controls

	@Override
	public AppiumDriver getMobileDriver() {
		// The web implementation has no mobile driver; these mobile operations return null or
		// false.
		return null;
	}

	@Override
	public List<MobileElement> getMobileElementsList(String stepDescription,
			String properties) {
		return null;
	}

	@Override
	public boolean pinch() {
		return false;
	}

	/************************************
	 * Method Name : clickUsingJavaScriptExecutors Description : Clicks on the
	 * given element using JavascriptExecutors approach.
	 * 
	 ************************************/
	@Override
	public boolean clickUsingJavaScriptExecutors(String elementName, String properties, String stepDescription) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			JavascriptExecutor jsExec = (JavascriptExecutor) getDriver();
			for (WebElement element : elements) {
				// The element still has to pass the 40-second clickability wait before the script
				// click.
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);
					// A script click fires the element's click handler directly without moving the
					// pointer, so an overlay that would intercept a native click does not block
					// it.
					jsExec.executeScript("arguments[0].click();", ele);
					bFlag = true;
					break;
				}
			}

			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Clicked on '" + descriptionMap.get(element)
								+ "'" + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to click on '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		} 
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing click on '"
							+ descriptionMap.get(element) + "'" + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return bFlag;
	}
	
	// highlighting of elements is currently disabled
	private void highlightWebElement(WebElement element) {
	}

	

	@Override
	public String getCssValue(String elementName, String properties, String cssAttribute, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName, stepDescription);
		String value = null;

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// get the css value for the given element
					value = element.getCssValue(cssAttribute);
					bFlag = true;
					break;
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Css attribute for element '" + descriptionMap.get(element)
								+ "' is '" + value + descriptionMap.get(desc));
			} else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Unable to get Css attribute for element '"
								+ descriptionMap.get(element)
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
			return value;
		} catch (TimeoutException t) {
			return null;
		} catch (Exception e) {
			// reporting the error message
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception in fetching text from element '"
									+ descriptionMap.get(element)
									+ descriptionMap.get(desc) + errorMsg, e,
							getDriver(),"Automation","Object Property");

		}
		return null;
	}

	/************************
	 * Method Name : sendKeys
	 * Description : presses the given key on the element
	 ************************/
	@Override
	public boolean sendKeys(String elementName, String properties,Keys key, String stepDescription) {
		// initializing flag
				boolean bFlag = false;
				elementNameVal = elementName;
				Map<String, String> descriptionMap = getDescription(elementName,
						stepDescription);
				try {
					List<WebElement> elements = getWebElementList(properties, null);
					for (WebElement element : elements) {
						if (visibilityofWebelement(element)) {
							highlightWebElement(element);
							// pressing the key on the field
							element.sendKeys(key);
							bFlag = true;
							break;
						}
					}
					// Reporting result for element
					if (!bFlag) {
						Reporting.getLogger().log(
								LogType.FAIL,
								"Key not pressed on element " + descriptionMap.get(element)
										+ "'" + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

					}
					else {
						Reporting.getLogger()
								.log(LogType.PASS,
										"Key successfuly pressed on element '"
												+ descriptionMap.get(element) + "'"
												+ descriptionMap.get(desc));

					}

				} 

				catch(TimeoutException t){}
				catch (Exception e) {
					Reporting.getLogger()
							.log(LogType.FAIL,
									"Exception occured while pressing key for element "
											+ descriptionMap.get(element) + "'"
											+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
				}
				return bFlag;
	}

	
	@Override
	public String setPageLoad(String pageName) {
		try {
			String loadTime = null;
			JavascriptExecutor js = (JavascriptExecutor) driver;
	        // Reads Navigation Timing: the start is redirectStart when a redirect happened and
	        // fetchStart otherwise, and the span runs to loadEventEnd. Seconds are rounded to
	        // three significant digits and cut to four characters: 2346 ms gives '2.35', 12345 ms
	        // gives '12.3', and 123456 ms gives '123'.
	        loadTime = (String) js.executeScript(
	                "var t = performance.timing; " +
	                        "var time; " +
	                        "var start = t.redirectStart == 0 ? t.fetchStart : t.redirectStart; " +
	                        "if (t.loadEventEnd > 0) { " +
	                        "time = String(((t.loadEventEnd - start) / 1000).toPrecision(3)).substring(0, 4);" +
	                        "}" +
	                        "return  time;");
	        
	        // Before the load event has ended the script returns undefined, which arrives as null
	        // and is reported as FAIL.
	        if(loadTime!= null){
				Reporting.getLogger().log(
						LogType.INFO, "Page load time for page:- "+pageName , loadTime, getDriver());
	        }
				else{
					Reporting.getLogger().log(
							LogType.FAIL, "Unable to get page load time for page:- "+pageName , loadTime, getDriver());	
	        }
				
				return loadTime;
			
		} catch (Exception e) {
			Reporting.getLogger().log(LogType.FAIL, "Exception occured while pressing key for element ", e, getDriver());
			return null;
		}
	}

	
	/************************************
	 * Method Name : enterTextUsingJavaScriptExecutor Description : Enters the given text into the
	 * element using JavaScript approach
	 ************************************/

	@Override
	public boolean enterTextUsingJavaScriptExecutor(String elementName, String properties,
			String textToEnter, String stepDescription) {
		// initializing flag
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);
		try {
			List<WebElement> elements = getWebElementList(properties, null);
			JavascriptExecutor jsExec = (JavascriptExecutor) getDriver();
			for (WebElement element : elements) {
				if (visibilityofWebelement(element)) {
					highlightWebElement(element);
					// entering text into field using JavaScript; text is passed as an argument, not inlined into the script
					jsExec.executeScript("arguments[0].value=arguments[1];", element, textToEnter);
					bFlag = true;
					break;
				}
			}
			// Reporting result for element
			if (!bFlag) {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Text '" + textToEnter + "' not entered successfuly into '"
								+ descriptionMap.get(element) + "'"
								+ descriptionMap.get(desc) + errorMsg,"Automation","Object Property");

			}
			else {
				Reporting.getLogger()
						.log(LogType.PASS,
								"Text '" + textToEnter + "' enterd successfuly into '"
										+ descriptionMap.get(element) + "'"
										+ descriptionMap.get(desc));

			}

		} 

		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger()
					.log(LogType.FAIL,
							"Exception occured while entering text : '"
									+ textToEnter + "' into '"
									+ descriptionMap.get(element) + "'"
									+ descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");
		}
		return bFlag;
	}

	
	/************************************
	 * Method Name : clickOnOffSet Description : click on web element with offset from its width and height.
	 ************************************/
	
	
	@Override
	public boolean clickOnOffSet(String elementName, String properties, int xAxis,
			int yAxis, String stepDescription) {
		boolean bFlag = false;
		elementNameVal = elementName;
		Map<String, String> descriptionMap = getDescription(elementName,
				stepDescription);

		try {
			List<WebElement> elements = getWebElementList(properties, null);
			Actions act = new Actions(getDriver());
			for (WebElement element : elements) {
				WebElement ele = verifyElementClickable(element);
				if (ele != null) {
					highlightWebElement(ele);
					//calculating the height and width of element
					int width = ele.getSize().getWidth();
					int height = ele.getSize().getHeight();
					//moving some offset from element from its width and height
					act.moveToElement(ele, width - xAxis, height - yAxis).click().build().perform();
					bFlag = true;
					break;	
				}
			}
			if (bFlag) {
				Reporting.getLogger().log(
						LogType.PASS,
						"Clicked on '" + descriptionMap.get(element)
								+ "'" + descriptionMap.get(desc));

			}

			else {
				Reporting.getLogger().log(
						LogType.FAIL,
						"Failed to click on '" + descriptionMap.get(element)
								+ "'" + descriptionMap.get(desc) + errorMsg,"Automation","Object Property");
			}
		} 
		
		catch(TimeoutException t){}
		catch (Exception e) {
			Reporting.getLogger().log(
					LogType.FAIL,
					"Exception occured while performing click on '"
							+ descriptionMap.get(element) + "'" + descriptionMap.get(desc) + errorMsg, e, getDriver(),"Automation","Object Property");

		}
		return bFlag;
	}

	/**
	 * Prints the current thread's stack frames, starting with the frames of Thread.getStackTrace
	 * itself and ending with main.
	 */
	public static void main(String[] args) {
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		for (StackTraceElement stackTraceElement : stackTrace) {
			System.out.println(stackTraceElement);
			
		}
	}
	}
