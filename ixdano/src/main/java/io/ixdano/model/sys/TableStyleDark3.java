/*
 * Holds the shared instance of built-in table style TableStyleDark3.
 */
package io.ixdano.model.sys;

public class TableStyleDark3 extends BuiltInTableStyle {
	public static final TableStyleDark3 instance = new TableStyleDark3();
}
