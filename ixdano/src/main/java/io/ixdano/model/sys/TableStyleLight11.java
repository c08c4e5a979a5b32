/*
 * Holds the shared instance of built-in table style TableStyleLight11.
 */
package io.ixdano.model.sys;

public class TableStyleLight11 extends BuiltInTableStyle {
	public static final TableStyleLight11 instance = new TableStyleLight11();
}
