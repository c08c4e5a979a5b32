/*
 * Holds the shared instance of built-in table style TableStyleMedium13.
 */
package io.ixdano.model.sys;

public class TableStyleMedium13 extends BuiltInTableStyle {
	public static final TableStyleMedium13 instance = new TableStyleMedium13();
}
