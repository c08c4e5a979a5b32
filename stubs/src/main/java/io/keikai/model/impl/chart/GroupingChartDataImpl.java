/* Stand-in for the spreadsheet host's chart part whose series can be stacked. */
package io.keikai.model.impl.chart;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;

public class GroupingChartDataImpl extends GeneralChartDataImpl {
	private final ChartGrouping grouping;

	public GroupingChartDataImpl(SChart chart, ChartType type, ChartGrouping grouping) {
		super(chart, type);
		this.grouping = grouping;
	}

	public ChartGrouping getGrouping() {
		return grouping;
	}
}
