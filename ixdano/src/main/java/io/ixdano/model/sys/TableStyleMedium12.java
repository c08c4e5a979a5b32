/*
 * Holds the shared instance of built-in table style TableStyleMedium12.
 */
package io.ixdano.model.sys;

public class TableStyleMedium12 extends BuiltInTableStyle {
	public static final TableStyleMedium12 instance = new TableStyleMedium12();
}
