/*
 * Holds the shared instance of built-in table style TableStyleMedium7.
 */
package io.ixdano.model.sys;

public class TableStyleMedium7 extends BuiltInTableStyle {
	public static final TableStyleMedium7 instance = new TableStyleMedium7();
}
