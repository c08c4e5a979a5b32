/*
 * Holds the shared instance of built-in table style TableStyleMedium28.
 */
package io.ixdano.model.sys;

public class TableStyleMedium28 extends BuiltInTableStyle {
	public static final TableStyleMedium28 instance = new TableStyleMedium28();
}
