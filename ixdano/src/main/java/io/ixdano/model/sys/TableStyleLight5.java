/*
 * Holds the shared instance of built-in table style TableStyleLight5.
 */
package io.ixdano.model.sys;

public class TableStyleLight5 extends BuiltInTableStyle {
	public static final TableStyleLight5 instance = new TableStyleLight5();
}
