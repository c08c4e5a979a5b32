/*
 * Holds the shared instance of built-in table style TableStyleDark10.
 */
package io.ixdano.model.sys;

public class TableStyleDark10 extends BuiltInTableStyle {
	public static final TableStyleDark10 instance = new TableStyleDark10();
}
