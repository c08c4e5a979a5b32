/*
 * Holds the shared instance of built-in table style TableStyleLight6.
 */
package io.ixdano.model.sys;

public class TableStyleLight6 extends BuiltInTableStyle {
	public static final TableStyleLight6 instance = new TableStyleLight6();
}
