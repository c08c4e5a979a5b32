/* Stand-in for the spreadsheet host's empty table style. */
package io.keikai.model.impl;

import io.keikai.model.STableStyle;

public class TableStyleNone implements STableStyle {
	public static final TableStyleNone instance = new TableStyleNone();

	public String getName() {
		return "TableStyleNone";
	}
}
