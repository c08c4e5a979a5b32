/*
 * Holds the shared instance of built-in table style TableStyleLight16.
 */
package io.ixdano.model.sys;

public class TableStyleLight16 extends BuiltInTableStyle {
	public static final TableStyleLight16 instance = new TableStyleLight16();
}
