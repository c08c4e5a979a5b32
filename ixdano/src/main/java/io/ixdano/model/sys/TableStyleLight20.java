/*
 * Holds the shared instance of built-in table style TableStyleLight20.
 */
package io.ixdano.model.sys;

public class TableStyleLight20 extends BuiltInTableStyle {
	public static final TableStyleLight20 instance = new TableStyleLight20();
}
