/*
 * Declares the single contract through which page code drives a browser or mobile app, so callers
 * depend on these signatures rather than on a concrete driver class. Element actions, text and
 * attribute reads, waits, alert, window and iframe switching, navigation and JavaScript execution
 * sit beside accessors for a Selenium WebDriver, an AppiumDriver, property-file and Excel helpers,
 * stored page data, page info and the application environment. No method has a body here, so an
 * implementing class supplies every behaviour.
 */
package com.torvaria.uap.framework.webcontrols;

import com.torvaria.uap.framework.environment.ApplicationEnvironment;
import com.torvaria.uap.framework.generics.PageInfo;
import com.torvaria.uap.framework.utilities.ExcelReader;
import com.torvaria.uap.framework.utilities.PropFileHandler;

import io.appium.java_client.AppiumDriver;
import io.appium.java_client.MobileElement;

import java.util.List;
import java.util.Set;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Browser and mobile actions available to page code. Most element methods name their target by an
 * element name and its locators, take a step description, and report the outcome as a boolean.
 */
public interface Controls {

	public WebDriver getDriver();

	/**
	 * Takes no element, locators or step description, unlike the other gestures, yet still reports
	 * its outcome as a boolean.
	 */
	public boolean pinch();

	/**
	 * Returns the Appium driver type, while getDriver returns a plain Selenium WebDriver.
	 */
	public AppiumDriver getMobileDriver();

	public void launchUrl(String stepDescription, String url);

	public boolean enterText(String elementName, String properties, String textToEnter, String stepDescription);

	public boolean enterTextUsingJavaScriptExecutor(String elementName, String properties, String textToEnter,
			String stepDescription);

	/**
	 * Takes a Selenium Keys constant instead of free text, so special keys are passed as enum
	 * values.
	 */
	public boolean sendKeys(String elementName, String properties, Keys key, String stepDescription);

	/**
	 * Has the same parameters in the same order as enterText, so only the method name tells the
	 * two apart.
	 */
	public boolean enterTextInDisabledTextArea(String elementName, String properties, String textToEnter, String stepDescription);

	public boolean clearTextBox(String elementName, String properties, String stepDescription);

	/**
	 * toReport only decides whether the outcome is logged.
	 */
	public boolean isTextboxEditable(String elementName, String properties, String stepDescription, boolean toReport);

	public boolean click(String elementName, String properties, String stepDescription);
	
	/**
	 * The two int offsets come after the locators and before the step description.
	 */
	public boolean clickOnOffSet(String elementName, String properties, int xAxis, int yAxis, String stepDescription);

	public boolean doubleClick(String elementName, String properties, String stepDescription);
	public boolean rightClick(String elementName, String properties, String stepDescription);

	public boolean pressEnter(String elementName, String properties, String stepDescription);

	public boolean pressTabKey(String elementName, String properties, String stepDescription);

	public boolean selectDropDown(String elementName, String properties, String visibleText, String stepDescription);

	/**
	 * Selects by int position, whereas selectDropDown selects by visible text.
	 */
	public boolean selectDropDownValueByIndex(String elementName, String properties, int index, String stepDescription);

	/**
	 * Returns the text read instead of a success flag, so callers must handle the value itself.
	 */
	public String getText(String elementName, String properties, String stepDescription);

	public String getTextValueFromTextBoxOrDropBox(String elementName, String properties, String stepDescription);

	public boolean clickUsingActionBuilder(String elementName, String properties, String stepDescription);

	public String getValueOfAttribute(String elementName, String properties, String attribute, String stepDescription);

	public boolean isTextPresent(String elementName, String properties, String text, String stepDescription);

	/**
	 * Returns Selenium WebElements, while the mobile counterpart below returns MobileElement.
	 */
	public List<WebElement> getWebElementsList(String elementName, String properties, String stepDescription);

	/**
	 * The parameter order differs from the other element methods: the step description comes
	 * first, then the locators, and there is no element name.
	 */
	public List<MobileElement> getMobileElementsList(String stepDescription, String properties);

	public List<String> getTextFromWebElementList(String elementName, String properties, String stepDescription);

	public String getPageTitle(String stepDescription);

	/**
	 * toReport only decides whether the outcome is logged.
	 */
	public boolean isElementExists(String elementName, String properties, String stepDescription, boolean toReport);

	/**
	 * Accepting and cancelling take the same two parameters, while the text-reading alert method
	 * below takes no report flag.
	 */
	public boolean switchAndAcceptAlert(String stepDescription, boolean toReport);

	public boolean switchAndCancelAlert(String stepDescription, boolean toReport);

	/**
	 * Returns the alert's text as a String rather than a boolean.
	 */
	public String switchAndGetTextFromAlert(String stepDescription);

	/**
	 * Only this wait takes a report flag. The timeout is a long here, unlike the int taken by
	 * waitFor and resetImplicitWait.
	 */
	public boolean waitUntilElementIsVisible(String elementName, String properties, long timeOutInSeconds, String stepDescription,
			boolean toReport);

	/**
	 * The timeout is a long here as well, matching the visibility wait above.
	 */
	public boolean waitUntilElementIsInVisible(String elementName, String properties, long timeOutInSeconds, String stepDescription);

	/**
	 * Takes no timeout parameter at all, unlike the two visibility waits above.
	 */
	public boolean waitUntilElementToBeClickable(String elementName, String properties, String stepDescription);

	public boolean areElementsPresent(String elementName, String properties, String stepDescription);

	public String getCurrentWindowHandle(String stepDescription);

	public Set<String> getAllWindowHandles(String stepDescription);

	/**
	 * The second argument is a window handle string, of the kind returned by
	 * getCurrentWindowHandle or contained in the set from getAllWindowHandles.
	 */
	public boolean switchToWindow(String elementName, String previousWindowHandle, String stepDescription);

	/**
	 * Windows are chosen by index here and in closeWindow, but by handle in switchToWindow.
	 */
	public void switchToNewWindow(String stepDescription, int i);

	public void closeWindow(String stepDescription, int i, boolean toReport);

	public void refreshPage();

	public void navigateToPreviousPage(String stepDescription);

	public void mouseHover(String elementName, String properties, String stepDescription);

	/**
	 * Takes two locator strings, one for the parent element and one for its child, in that order.
	 */
	public void mouseHoverClickChild(String elementName, String parentProperties, String childProperties, String stepDescription);

	public String getPageSource(String stepDescription, boolean toReport);

	public void deleteAllCookies(String stepDescription);

	public String getCurrentUrl(String stepDescription);

	public void resetImplicitWaitToDefault();

	/**
	 * The int is a wait time in seconds, as its parameter name states; resetImplicitWaitToDefault
	 * takes no value.
	 */
	public void resetImplicitWait(String stepDescription, int newWaitTime_InSeconds);

	public void switchToIframe(String stepDescription);

	public void switchToIframeById(String elementName, String iFrameId, String stepDescription);

	public void switchToIframeByIndex(String stepDescription, int iframeIndex);

    /**
     * Overloads the single-argument switchToIframe. This form takes an element and its locators
     * and returns a boolean.
     */
    public boolean switchToIframe(String elementName, String properties, String stepDescription);

	public void deselectIframe(String stepDescription);

	public void executeJavaScript(String stepDescription, String jScript);

	/**
	 * The int is named in milliseconds, while the timeout parameters of the other waits are named
	 * in seconds.
	 */
	public void waitFor(int enterMiliSeconds);

	public void waitForPageLoad(String stepDescription);

	public void quitDriver();

	public void closeCurrentWindow(String stepDescription);

	public String getDropdownSelectedVisibleText(String elementName, String properties, String stepDescription);

	public List<String> getDropdownOptions(String elementName, String properties, String stepDescription);
	
	public boolean verifyTitle(String stepDescription, String title);
	
	public boolean clickUsingJavaScriptExecutors(String elementName, String properties, String stepDescription);
	
	public String getCssValue(String elementName, String properties, String cssAttribute, String stepDescription);
	
	public PropFileHandler propFileHandler();
	
    public ExcelReader excelReader();

	/**
	 * Takes any Exception and returns its details as a String instead of rethrowing it.
	 */
	public  String getExceptionDetails(Exception exception);
	
	/**
	 * Both this getter and setPageData use the raw List type, so the compiler checks no element
	 * type for the stored data.
	 */
	public List getStoreData();

	public void setPageData(List data);

	public PageInfo getProductGenerics();

	public void setProductGenerics(PageInfo productGenerics);

	public ApplicationEnvironment getEnvironment();
	
	/**
	 * Unlike the other setters, this takes a page name and returns a String.
	 */
	public String setPageLoad(String pageName);

}
