/*
 * Declares an empty interface with no methods of its own.
 */
package com.torvaria.uap.framework.restcontrols;

public interface RestControls {
}
