package com.torvaria.uap.framework.utilities;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads a project's compiled page objects, so that their classes can be looked up by name.
 */
public class PageObjectsReflection {

	private URLClassLoader urlClassLoader;

	/**
	 * @param path the folder of the compiled classes, e.g. a project's target/classes
	 */
	public void setUrlClassLoader(String path) throws MalformedURLException {
		urlClassLoader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() },
				getClass().getClassLoader());
	}

	public URLClassLoader getUrlClassLoader() {
		return urlClassLoader;
	}
}
