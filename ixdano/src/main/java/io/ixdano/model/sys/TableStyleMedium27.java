/*
 * Holds the shared instance of built-in table style TableStyleMedium27.
 */
package io.ixdano.model.sys;

public class TableStyleMedium27 extends BuiltInTableStyle {
	public static final TableStyleMedium27 instance = new TableStyleMedium27();
}
