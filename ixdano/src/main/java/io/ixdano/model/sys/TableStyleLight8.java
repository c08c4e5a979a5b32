/*
 * Holds the shared instance of built-in table style TableStyleLight8.
 */
package io.ixdano.model.sys;

public class TableStyleLight8 extends BuiltInTableStyle {
	public static final TableStyleLight8 instance = new TableStyleLight8();
}
