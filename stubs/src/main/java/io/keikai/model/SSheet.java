/* Stand-in for the spreadsheet host's sheet. */
package io.keikai.model;

import java.util.List;

public interface SSheet {
	SBook getBook();

	List<SChart> getCharts();

	SRow getRow(int rowIndex);
}
