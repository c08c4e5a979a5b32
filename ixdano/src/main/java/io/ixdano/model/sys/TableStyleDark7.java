/*
 * Holds the shared instance of built-in table style TableStyleDark7.
 */
package io.ixdano.model.sys;

public class TableStyleDark7 extends BuiltInTableStyle {
	public static final TableStyleDark7 instance = new TableStyleDark7();
}
