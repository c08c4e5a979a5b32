/* Stand-in for the spreadsheet host's bar or column chart part. */
package io.keikai.model.impl.chart;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;

public class BarChartDataImpl extends GroupingChartDataImpl {
	/** a part of type BAR (horizontal) or COLUMN */
	public BarChartDataImpl(SChart chart, ChartType type, ChartGrouping grouping) {
		super(chart, type, grouping);
	}
}
