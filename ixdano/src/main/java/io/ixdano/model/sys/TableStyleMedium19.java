/*
 * Holds the shared instance of built-in table style TableStyleMedium19.
 */
package io.ixdano.model.sys;

public class TableStyleMedium19 extends BuiltInTableStyle {
	public static final TableStyleMedium19 instance = new TableStyleMedium19();
}
