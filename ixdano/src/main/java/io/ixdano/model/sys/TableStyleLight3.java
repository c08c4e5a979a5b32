/*
 * Holds the shared instance of built-in table style TableStyleLight3.
 */
package io.ixdano.model.sys;

public class TableStyleLight3 extends BuiltInTableStyle {
	public static final TableStyleLight3 instance = new TableStyleLight3();
}
