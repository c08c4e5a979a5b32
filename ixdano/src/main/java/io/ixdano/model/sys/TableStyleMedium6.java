/*
 * Holds the shared instance of built-in table style TableStyleMedium6.
 */
package io.ixdano.model.sys;

public class TableStyleMedium6 extends BuiltInTableStyle {
	public static final TableStyleMedium6 instance = new TableStyleMedium6();
}
