/*
 * Holds the shared instance of built-in table style TableStyleMedium11.
 */
package io.ixdano.model.sys;

public class TableStyleMedium11 extends BuiltInTableStyle {
	public static final TableStyleMedium11 instance = new TableStyleMedium11();
}
