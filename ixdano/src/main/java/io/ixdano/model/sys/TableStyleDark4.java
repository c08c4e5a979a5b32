/*
 * Holds the shared instance of built-in table style TableStyleDark4.
 */
package io.ixdano.model.sys;

public class TableStyleDark4 extends BuiltInTableStyle {
	public static final TableStyleDark4 instance = new TableStyleDark4();
}
