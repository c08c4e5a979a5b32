/*
 * Holds the shared instance of built-in table style TableStyleDark11.
 */
package io.ixdano.model.sys;

public class TableStyleDark11 extends BuiltInTableStyle {
	public static final TableStyleDark11 instance = new TableStyleDark11();
}
