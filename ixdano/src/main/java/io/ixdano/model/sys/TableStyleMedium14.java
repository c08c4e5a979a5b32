/*
 * Holds the shared instance of built-in table style TableStyleMedium14.
 */
package io.ixdano.model.sys;

public class TableStyleMedium14 extends BuiltInTableStyle {
	public static final TableStyleMedium14 instance = new TableStyleMedium14();
}
