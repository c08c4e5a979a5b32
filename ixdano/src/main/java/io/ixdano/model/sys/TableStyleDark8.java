/*
 * Holds the shared instance of built-in table style TableStyleDark8.
 */
package io.ixdano.model.sys;

public class TableStyleDark8 extends BuiltInTableStyle {
	public static final TableStyleDark8 instance = new TableStyleDark8();
}
