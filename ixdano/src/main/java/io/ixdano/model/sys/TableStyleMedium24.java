/*
 * Holds the shared instance of built-in table style TableStyleMedium24.
 */
package io.ixdano.model.sys;

public class TableStyleMedium24 extends BuiltInTableStyle {
	public static final TableStyleMedium24 instance = new TableStyleMedium24();
}
