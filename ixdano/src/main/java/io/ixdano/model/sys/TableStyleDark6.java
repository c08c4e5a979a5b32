/*
 * Holds the shared instance of built-in table style TableStyleDark6.
 */
package io.ixdano.model.sys;

public class TableStyleDark6 extends BuiltInTableStyle {
	public static final TableStyleDark6 instance = new TableStyleDark6();
}
