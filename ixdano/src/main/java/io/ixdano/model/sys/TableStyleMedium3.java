/*
 * Holds the shared instance of built-in table style TableStyleMedium3.
 */
package io.ixdano.model.sys;

public class TableStyleMedium3 extends BuiltInTableStyle {
	public static final TableStyleMedium3 instance = new TableStyleMedium3();
}
