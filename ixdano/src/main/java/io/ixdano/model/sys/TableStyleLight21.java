/*
 * Holds the shared instance of built-in table style TableStyleLight21.
 */
package io.ixdano.model.sys;

public class TableStyleLight21 extends BuiltInTableStyle {
	public static final TableStyleLight21 instance = new TableStyleLight21();
}
