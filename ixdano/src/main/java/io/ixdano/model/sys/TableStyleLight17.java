/*
 * Holds the shared instance of built-in table style TableStyleLight17.
 */
package io.ixdano.model.sys;

public class TableStyleLight17 extends BuiltInTableStyle {
	public static final TableStyleLight17 instance = new TableStyleLight17();
}
