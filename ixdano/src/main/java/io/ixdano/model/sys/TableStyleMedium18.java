/*
 * Holds the shared instance of built-in table style TableStyleMedium18.
 */
package io.ixdano.model.sys;

public class TableStyleMedium18 extends BuiltInTableStyle {
	public static final TableStyleMedium18 instance = new TableStyleMedium18();
}
