/*
 * Holds the shared instance of built-in table style TableStyleMedium17.
 */
package io.ixdano.model.sys;

public class TableStyleMedium17 extends BuiltInTableStyle {
	public static final TableStyleMedium17 instance = new TableStyleMedium17();
}
