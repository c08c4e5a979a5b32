/* Stand-in for the spreadsheet host's chart. */
package io.keikai.model.impl;

import io.keikai.model.SSheet;
import io.keikai.model.ViewAnchor;

public class ChartImpl extends AbstractChartAdv {
	public ChartImpl(SSheet sheet, String name, ViewAnchor anchor) {
		super(sheet, name, anchor);
	}
}
