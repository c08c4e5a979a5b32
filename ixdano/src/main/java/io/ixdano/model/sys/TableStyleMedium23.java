/*
 * Holds the shared instance of built-in table style TableStyleMedium23.
 */
package io.ixdano.model.sys;

public class TableStyleMedium23 extends BuiltInTableStyle {
	public static final TableStyleMedium23 instance = new TableStyleMedium23();
}
