/*
 * Holds the shared instance of built-in table style TableStyleLight12.
 */
package io.ixdano.model.sys;

public class TableStyleLight12 extends BuiltInTableStyle {
	public static final TableStyleLight12 instance = new TableStyleLight12();
}
