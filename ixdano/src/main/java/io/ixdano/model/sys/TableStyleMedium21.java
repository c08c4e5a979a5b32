/*
 * Holds the shared instance of built-in table style TableStyleMedium21.
 */
package io.ixdano.model.sys;

public class TableStyleMedium21 extends BuiltInTableStyle {
	public static final TableStyleMedium21 instance = new TableStyleMedium21();
}
