/*
 * Holds the shared instance of built-in table style TableStyleLight1.
 */
package io.ixdano.model.sys;

public class TableStyleLight1 extends BuiltInTableStyle {
	public static final TableStyleLight1 instance = new TableStyleLight1();
}
