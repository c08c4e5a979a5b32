/*
 * Holds the shared instance of built-in table style TableStyleLight7.
 */
package io.ixdano.model.sys;

public class TableStyleLight7 extends BuiltInTableStyle {
	public static final TableStyleLight7 instance = new TableStyleLight7();
}
