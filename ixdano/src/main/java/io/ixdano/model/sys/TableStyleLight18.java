/*
 * Holds the shared instance of built-in table style TableStyleLight18.
 */
package io.ixdano.model.sys;

public class TableStyleLight18 extends BuiltInTableStyle {
	public static final TableStyleLight18 instance = new TableStyleLight18();
}
