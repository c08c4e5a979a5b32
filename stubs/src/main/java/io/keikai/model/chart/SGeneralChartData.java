/* Stand-in for the spreadsheet host's chart data of one chart type: categories and series. Past the end, a category is null and not hidden. */
package io.keikai.model.chart;

import io.keikai.model.SChart.ChartType;

public interface SGeneralChartData extends SChartData {
	ChartType getType();

	int getNumOfCategory();

	Object getCategory(int index);

	boolean isCategoryHidden(int index);

	int getNumOfSeries();

	SSeries getSeries(int index);
}
