/* Stand-in for the spreadsheet host's chart. */
package io.keikai.model;

import java.util.List;

import io.keikai.model.chart.SChartData;

public interface SChart {
	enum ChartType {
		AREA, BAR, BUBBLE, COLUMN, DOUGHNUT, LINE, OF_PIE, PIE, RADAR, SCATTER, STOCK, SURFACE
	}

	enum ChartGrouping {
		STANDARD, STACKED, PERCENT_STACKED
	}

	enum ChartLegendPosition {
		BOTTOM, LEFT, RIGHT, TOP, TOP_RIGHT
	}

	String getName();

	SSheet getSheet();

	ViewAnchor getAnchor();

	ChartType getType();

	ChartGrouping getGrouping();

	/** the chart's (first) data */
	SChartData getData();

	String getTitle();

	ChartLegendPosition getLegendPosition();

	boolean isThreeD();

	boolean isPlotOnlyVisibleCells();

	boolean isEmptyAsGaps();

	boolean isSparkline();

	boolean isWinloseSpark();

	List<SChartAxis> getValueAxises();

	SColor getChartAreaFill();

	boolean isChartAreaNoLine();

	SColor getChartAreaLineColor();
}
