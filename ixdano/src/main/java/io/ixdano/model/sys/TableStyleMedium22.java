/*
 * Holds the shared instance of built-in table style TableStyleMedium22.
 */
package io.ixdano.model.sys;

public class TableStyleMedium22 extends BuiltInTableStyle {
	public static final TableStyleMedium22 instance = new TableStyleMedium22();
}
