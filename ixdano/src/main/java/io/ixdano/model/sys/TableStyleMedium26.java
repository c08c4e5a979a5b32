/*
 * Holds the shared instance of built-in table style TableStyleMedium26.
 */
package io.ixdano.model.sys;

public class TableStyleMedium26 extends BuiltInTableStyle {
	public static final TableStyleMedium26 instance = new TableStyleMedium26();
}
