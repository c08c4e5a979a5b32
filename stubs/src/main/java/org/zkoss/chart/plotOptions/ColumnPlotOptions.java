/* Stand-in for the chart component's column plot options. */
package org.zkoss.chart.plotOptions;

public class ColumnPlotOptions extends SeriesPlotOptions {
}
