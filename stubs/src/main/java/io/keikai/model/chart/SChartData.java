/* Stand-in for the spreadsheet host's chart data. */
package io.keikai.model.chart;

import io.keikai.model.SChart;

public interface SChartData {
	SChart getChart();
}
