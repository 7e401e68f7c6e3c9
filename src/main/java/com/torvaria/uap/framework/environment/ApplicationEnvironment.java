package com.torvaria.uap.framework.environment;

/**
 * The environment of the application under test, as a Controls implementation hands it on.
 */
public class ApplicationEnvironment {
}
