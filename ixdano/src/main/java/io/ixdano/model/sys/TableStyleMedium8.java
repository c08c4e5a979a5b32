/*
 * Holds the shared instance of built-in table style TableStyleMedium8.
 */
package io.ixdano.model.sys;

public class TableStyleMedium8 extends BuiltInTableStyle {
	public static final TableStyleMedium8 instance = new TableStyleMedium8();
}
