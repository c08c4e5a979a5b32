/*
 * Holds the shared instance of built-in table style TableStyleLight9.
 */
package io.ixdano.model.sys;

public class TableStyleLight9 extends BuiltInTableStyle {
	public static final TableStyleLight9 instance = new TableStyleLight9();
}
