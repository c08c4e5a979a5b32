/*
 * Holds the shared instance of built-in table style TableStyleMedium9.
 */
package io.ixdano.model.sys;

public class TableStyleMedium9 extends BuiltInTableStyle {
	public static final TableStyleMedium9 instance = new TableStyleMedium9();
}
