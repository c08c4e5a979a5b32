/*
 * Holds the shared instance of built-in table style TableStyleLight10.
 */
package io.ixdano.model.sys;

public class TableStyleLight10 extends BuiltInTableStyle {
	public static final TableStyleLight10 instance = new TableStyleLight10();
}
