/*
 * Holds the shared instance of built-in table style TableStyleMedium20.
 */
package io.ixdano.model.sys;

public class TableStyleMedium20 extends BuiltInTableStyle {
	public static final TableStyleMedium20 instance = new TableStyleMedium20();
}
