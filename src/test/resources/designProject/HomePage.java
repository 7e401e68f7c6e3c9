/*
 * Page class whose constructor and two open overloads have empty bodies.
 */
package com.acme.pages;

import com.torvaria.uap.framework.webcontrols.Controls;

public class HomePage {
	public HomePage(ThreadLocal<Controls> controls) {
	}

	public void open(String page) {
	}

	public void open() {
	}
}
