package com.torvaria.uap.framework.generics;

/**
 * Product-wide page data that a Controls implementation carries for its page objects.
 */
public class PageInfo {
}
