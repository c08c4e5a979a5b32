/*
 * Holds the shared instance of built-in table style TableStyleLight4.
 */
package io.ixdano.model.sys;

public class TableStyleLight4 extends BuiltInTableStyle {
	public static final TableStyleLight4 instance = new TableStyleLight4();
}
