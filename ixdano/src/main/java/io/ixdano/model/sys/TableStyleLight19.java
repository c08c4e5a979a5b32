/*
 * Holds the shared instance of built-in table style TableStyleLight19.
 */
package io.ixdano.model.sys;

public class TableStyleLight19 extends BuiltInTableStyle {
	public static final TableStyleLight19 instance = new TableStyleLight19();
}
