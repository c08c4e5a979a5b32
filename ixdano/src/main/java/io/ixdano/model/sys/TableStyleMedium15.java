/*
 * Holds the shared instance of built-in table style TableStyleMedium15.
 */
package io.ixdano.model.sys;

public class TableStyleMedium15 extends BuiltInTableStyle {
	public static final TableStyleMedium15 instance = new TableStyleMedium15();
}
