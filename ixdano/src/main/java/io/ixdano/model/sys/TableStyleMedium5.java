/*
 * Holds the shared instance of built-in table style TableStyleMedium5.
 */
package io.ixdano.model.sys;

public class TableStyleMedium5 extends BuiltInTableStyle {
	public static final TableStyleMedium5 instance = new TableStyleMedium5();
}
