/*
 * Holds the shared instance of built-in table style TableStyleLight15.
 */
package io.ixdano.model.sys;

public class TableStyleLight15 extends BuiltInTableStyle {
	public static final TableStyleLight15 instance = new TableStyleLight15();
}
