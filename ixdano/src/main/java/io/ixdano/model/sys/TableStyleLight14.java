/*
 * Holds the shared instance of built-in table style TableStyleLight14.
 */
package io.ixdano.model.sys;

public class TableStyleLight14 extends BuiltInTableStyle {
	public static final TableStyleLight14 instance = new TableStyleLight14();
}
