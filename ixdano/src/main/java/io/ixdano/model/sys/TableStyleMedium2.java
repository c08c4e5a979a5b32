/*
 * Holds the shared instance of built-in table style TableStyleMedium2.
 */
package io.ixdano.model.sys;

public class TableStyleMedium2 extends BuiltInTableStyle {
	public static final TableStyleMedium2 instance = new TableStyleMedium2();
}
