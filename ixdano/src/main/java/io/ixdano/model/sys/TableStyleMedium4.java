/*
 * Holds the shared instance of built-in table style TableStyleMedium4.
 */
package io.ixdano.model.sys;

public class TableStyleMedium4 extends BuiltInTableStyle {
	public static final TableStyleMedium4 instance = new TableStyleMedium4();
}
