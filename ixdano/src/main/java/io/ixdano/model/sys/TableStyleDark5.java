/*
 * Holds the shared instance of built-in table style TableStyleDark5.
 */
package io.ixdano.model.sys;

public class TableStyleDark5 extends BuiltInTableStyle {
	public static final TableStyleDark5 instance = new TableStyleDark5();
}
