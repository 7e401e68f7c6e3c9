/*
 * Page class whose methods, taking a String, an int and a boolean, have empty bodies.
 */
package com.acme.pages;

import com.torvaria.uap.framework.webcontrols.Controls;

public class LoginPage {
	public LoginPage(ThreadLocal<Controls> controls) {
	}

	public void enterUser(String user) {
	}

	public void setAttempts(int attempts) {
	}

	public void remember(boolean remember) {
	}
}
