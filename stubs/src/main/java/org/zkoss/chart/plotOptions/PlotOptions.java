/* Stand-in for the chart component's plot options, one per series type. */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;

public class PlotOptions extends Optionable {
	public SeriesPlotOptions getSeries() {
		return child("series", SeriesPlotOptions::new);
	}

	public PiePlotOptions getPie() {
		return child("pie", PiePlotOptions::new);
	}

	public ColumnPlotOptions getColumn() {
		return child("column", ColumnPlotOptions::new);
	}

	/**
	 * This stub returns plain SeriesPlotOptions here, where ZK Charts returns BarPlotOptions.
	 */
	public SeriesPlotOptions getBar() {
		return child("bar", SeriesPlotOptions::new);
	}

	public SeriesPlotOptions getLine() {
		return child("line", SeriesPlotOptions::new);
	}

	public SeriesPlotOptions getArea() {
		return child("area", SeriesPlotOptions::new);
	}
}
