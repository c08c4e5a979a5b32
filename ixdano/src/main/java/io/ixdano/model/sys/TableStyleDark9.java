/*
 * Holds the shared instance of built-in table style TableStyleDark9.
 */
package io.ixdano.model.sys;

public class TableStyleDark9 extends BuiltInTableStyle {
	public static final TableStyleDark9 instance = new TableStyleDark9();
}
