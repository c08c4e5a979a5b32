/*
 * Holds the shared instance of built-in table style TableStyleMedium1.
 */
package io.ixdano.model.sys;

public class TableStyleMedium1 extends BuiltInTableStyle {
	public static final TableStyleMedium1 instance = new TableStyleMedium1();
}
