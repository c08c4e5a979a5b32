/*
 * Holds the shared instance of built-in table style TableStyleLight13.
 */
package io.ixdano.model.sys;

public class TableStyleLight13 extends BuiltInTableStyle {
	public static final TableStyleLight13 instance = new TableStyleLight13();
}
