/* Stand-in for the spreadsheet host's sheet: its charts and hidden rows. */
package io.keikai.model.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.keikai.model.SBook;
import io.keikai.model.SChart;
import io.keikai.model.SRow;
import io.keikai.model.SSheet;

public class SheetImpl implements SSheet {
	private final SBook book;
	private final List<SChart> charts = new ArrayList<>();
	private final Set<Integer> hiddenRows = new HashSet<>();

	public SheetImpl(SBook book) {
		this.book = book;
	}

	public SBook getBook() { return book; }
	public List<SChart> getCharts() { return charts; }
	public SRow getRow(int rowIndex) { return () -> hiddenRows.contains(rowIndex); }

	public void setRowHidden(int rowIndex, boolean hidden) {
		if (hidden) {
			hiddenRows.add(rowIndex);
		} else {
			hiddenRows.remove(rowIndex);
		}
	}
}
