/* Stand-in for the spreadsheet host's line chart part. */
package io.keikai.model.impl.chart;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;

public class LineChartDataImpl extends GroupingChartDataImpl {
	public LineChartDataImpl(SChart chart, ChartGrouping grouping) {
		super(chart, ChartType.LINE, grouping);
	}
}
