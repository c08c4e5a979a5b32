/*
 * Holds the shared instance of built-in table style TableStyleMedium16.
 */
package io.ixdano.model.sys;

public class TableStyleMedium16 extends BuiltInTableStyle {
	public static final TableStyleMedium16 instance = new TableStyleMedium16();
}
