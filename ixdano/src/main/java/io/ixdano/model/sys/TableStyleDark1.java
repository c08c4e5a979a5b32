/*
 * Holds the shared instance of built-in table style TableStyleDark1.
 */
package io.ixdano.model.sys;

public class TableStyleDark1 extends BuiltInTableStyle {
	public static final TableStyleDark1 instance = new TableStyleDark1();
}
