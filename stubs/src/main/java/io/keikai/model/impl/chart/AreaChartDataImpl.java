/* Stand-in for the spreadsheet host's area chart part. */
package io.keikai.model.impl.chart;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;

public class AreaChartDataImpl extends GroupingChartDataImpl {
	public AreaChartDataImpl(SChart chart, ChartGrouping grouping) {
		super(chart, ChartType.AREA, grouping);
	}
}
