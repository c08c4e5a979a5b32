/*
 * Holds the shared instance of built-in table style TableStyleDark2.
 */
package io.ixdano.model.sys;

public class TableStyleDark2 extends BuiltInTableStyle {
	public static final TableStyleDark2 instance = new TableStyleDark2();
}
