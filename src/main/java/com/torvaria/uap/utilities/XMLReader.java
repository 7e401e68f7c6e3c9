package com.torvaria.uap.utilities;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads attributes of the suite file testng.xml in the working directory.
 */
public class XMLReader {

	/**
	 * Returns the attribute's value on the first tag of that name, or null when the file, the tag
	 * or the attribute is not there.
	 */
	public String getXMLAttributeValue(String tagName, String attributeName) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the suite's DOCTYPE names a DTD on the web, which is not fetched
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			NodeList tags = factory.newDocumentBuilder().parse(new File("testng.xml")).getElementsByTagName(tagName);
			if (tags.getLength() > 0 && ((Element) tags.item(0)).hasAttribute(attributeName)) {
				return ((Element) tags.item(0)).getAttribute(attributeName);
			}
		} catch (Exception e) {
			System.out.println("Unable to read " + attributeName + " from testng.xml: " + e.getMessage());
		}
		return null;
	}
}
