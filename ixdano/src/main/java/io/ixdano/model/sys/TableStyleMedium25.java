/*
 * Holds the shared instance of built-in table style TableStyleMedium25.
 */
package io.ixdano.model.sys;

public class TableStyleMedium25 extends BuiltInTableStyle {
	public static final TableStyleMedium25 instance = new TableStyleMedium25();
}
