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
 * Browser and mobile actions available to page code. Most element methods name their target by a
 * page or class name, an element name and a locator key, and report the outcome as a boolean.
 */
public interface Controls {

	public WebDriver getDriver();

	public boolean pinch();

	/**
	 * The Appium driver is kept apart from the WebDriver returned by getDriver.
	 */
	public AppiumDriver getMobileDriver();

	public void launchUrl(String configKey, String endPoint);

	public boolean enterText(String pageName, String element, String textToEnter, String locatorKey);

	public boolean enterTextUsingJavaScriptExecutor(String pageName, String element, String textToEnter,
			String locatorKey);

	public boolean sendKeys(String pageName, String element, Keys key, String locatorKey);

	public boolean enterTextInDisabledTextArea(String pageName, String element, String textToEnter, String locatorKey);

	public boolean clearTextBox(String pageName, String element, String locatorKey);

	/**
	 * The caller passes the expected editable state along with the locator.
	 */
	public boolean isTextboxEditable(String pageName, String element, String locatorKey, boolean isEditable);

	public boolean click(String pageName, String element, String locatorKey);
	
	public boolean clickOnOffSet(String pageName, String element, int xOffSet, int yOffSet, String locatorKey);

	public boolean doubleClick(String pageName, String element, String locatorKey);
	public boolean rightClick(String pageName, String element, String locatorKey);

	public boolean pressEnter(String pageName, String element, String locatorKey);

	public boolean pressTabKey(String pageName, String element, String locatorKey);

	public boolean selectDropDown(String pageName, String element, String option, String locatorKey);

	public boolean selectDropDownValueByIndex(String pageName, String element, int index, String locatorKey);

	public String getText(String pageName, String element, String locator);

	public String getTextValueFromTextBoxOrDropBox(String pageName, String element, String locator);

	public boolean clickUsingActionBuilder(String pageName, String element, String locatorKey);

	public String getValueOfAttribute(String pageName, String element, String attribute, String locatorKey);

	public boolean isTextPresent(String pageName, String element, String text, String locatorKey);

	public List<WebElement> getWebElementsList(String className, String element, String locatorKey);

	public List<MobileElement> getMobileElementsList(String className, String element);

	public List<String> getTextFromWebElementList(String className, String element, String locatorKey);

	public String getPageTitle(String className);

	/**
	 * The caller passes the expected outcome along with the locator.
	 */
	public boolean isElementExists(String className, String element, String locatorKey, boolean expectedResult);

	public boolean switchAndAcceptAlert(String pageName, boolean waitForAlert);

	public boolean switchAndCancelAlert(String pageName, boolean waitForAlert);

	public String switchAndGetTextFromAlert(String pageName);

	/**
	 * Only this wait takes a frame flag. timeOut is a long here, unlike the int seconds taken by
	 * waitFor and resetImplicitWait.
	 */
	public boolean waitUntilElementIsVisible(String className, String element, long timeOut, String locatorKey,
			boolean selectFrame);

	public boolean waitUntilElementIsInVisible(String pageName, String element, long timeOut, String locatorKey);

	/**
	 * This wait takes no timeout, unlike the other waits.
	 */
	public boolean waitUntilElementToBeClickable(String pageName, String element, String locatorKey);

	public boolean areElementsPresent(String className, String element, String locatorKey);

	public String getCurrentWindowHandle(String pageName);

	public Set<String> getAllWindowHandles(String pageName);

	public boolean switchToWindow(String pageName, String windowName, String locatorKey);

	/**
	 * Windows are chosen by index here and in closeWindow, but by name in switchToWindow.
	 */
	public void switchToNewWindow(String pageName, int windowIdx);

	public void closeWindow(String pageName, int windowIdx, boolean switchToParentWindow);

	public void refreshPage();

	public void navigateToPreviousPage(String pageName);

	public void mouseHover(String pageName, String element, String locatorKey);

	public void mouseHoverClickChild(String pageName, String element, String childElement, String locatorKey);

	public String getPageSource(String pageName, boolean parserType);

	public void deleteAllCookies(String pageName);

	public String getCurrentUrl(String pageName);

	public void resetImplicitWaitToDefault();

	public void resetImplicitWait(String pageName, int waitSeconds);

	public void switchToIframe(String pageName);

	public void switchToIframeById(String pageName, String frameId, String locatorKey);

	public void switchToIframeByIndex(String pageName, int iframeIndex);

    /**
     * Overloads the single-argument switchToIframe. This form takes an element and locator and
     * returns a boolean.
     */
    public boolean switchToIframe(String pageName, String element, String locatorKey);

	public void deselectIframe(String pageName);

	public void executeJavaScript(String pageName, String javaScriptToExecute);

	public void waitFor(int waitSeconds);

	public void waitForPageLoad(String pageName);

	public void quitDriver();

	public void closeCurrentWindow(String pageName);

	public String getDropdownSelectedVisibleText(String pageName, String element, String locatorKey);

	public List<String> getDropdownOptions(String pageName, String element, String locatorKey);
	
	public boolean verifyTitle(String pageName, String expectedTitle);
	
	public boolean clickUsingJavaScriptExecutors(String pageName, String element, String locatorKey);
	
	public String getCssValue(String pageName, String element, String cssvalue, String locatorKey);
	
	public PropFileHandler propFileHandler();
	
    public ExcelReader excelReader();

	public  String getExceptionDetails(Exception exception);
	
	/**
	 * Raw List types: the compiler does not check element types, so callers must agree on what the
	 * list holds.
	 */
	public List getStoreData();

	public void setPageData(List data);

	public PageInfo getProductGenerics();

	public void setProductGenerics(PageInfo productGenerics);

	public ApplicationEnvironment getEnvironment();
	
	/**
	 * Unlike the other setters, this takes a category and returns a String.
	 */
	public String setPageLoad(String category);

}
