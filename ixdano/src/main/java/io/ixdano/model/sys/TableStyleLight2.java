/*
 * Holds the shared instance of built-in table style TableStyleLight2.
 */
package io.ixdano.model.sys;

public class TableStyleLight2 extends BuiltInTableStyle {
	public static final TableStyleLight2 instance = new TableStyleLight2();
}
