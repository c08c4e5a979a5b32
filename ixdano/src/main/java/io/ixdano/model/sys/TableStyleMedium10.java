/*
 * Holds the shared instance of built-in table style TableStyleMedium10.
 */
package io.ixdano.model.sys;

public class TableStyleMedium10 extends BuiltInTableStyle {
	public static final TableStyleMedium10 instance = new TableStyleMedium10();
}
