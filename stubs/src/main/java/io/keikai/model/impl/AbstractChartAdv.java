/* Stand-in for the spreadsheet host's chart: its parts (one per chart type), axes, title, legend, area style and sparkline settings. */
package io.keikai.model.impl;

import java.util.ArrayList;
import java.util.List;

import io.keikai.model.SChart;
import io.keikai.model.SChartAxis;
import io.keikai.model.SColor;
import io.keikai.model.SSheet;
import io.keikai.model.ViewAnchor;
import io.keikai.model.chart.SChartData;
import io.keikai.model.chart.SGeneralChartData;
import io.keikai.model.impl.chart.GroupingChartDataImpl;

public abstract class AbstractChartAdv implements SChart {
	private final SSheet sheet;
	private final String name;
	private final ViewAnchor anchor;
	private final List<SChartData> chartData = new ArrayList<>();
	private final List<SChartAxis> categoryAxises = new ArrayList<>(), dateAxises = new ArrayList<>(), valueAxises = new ArrayList<>();
	private final List<SColor> seriesColors = new ArrayList<>();
	private String title;
	private ChartLegendPosition legendPosition;
	private boolean threeD, plotOnlyVisibleCells = true, emptyAsGaps = true, showTitle = true;
	private Boolean autoTitleDeleted;
	private SColor chartAreaFill, chartAreaLineColor;
	private boolean chartAreaNoLine;
	private boolean sparkline, winloseSpark, sparklineMarkerVisible;
	private boolean sparklineHighPointVisible, sparklineLowPointVisible, sparklineFirstPointVisible, sparklineLastPointVisible, sparklineNegativePointVisible;
	private SColor sparklineSeriesColor = () -> "#376092", sparklineNegativePointColor = () -> "#d00000", sparklineMarkerColor = () -> "#d00000";
	private SColor sparklineHighPointColor = () -> "#d00000", sparklineLowPointColor = () -> "#d00000", sparklineFirstPointColor = () -> "#d00000", sparklineLastPointColor = () -> "#d00000";

	/** a chart of the sheet, added to its charts */
	protected AbstractChartAdv(SSheet sheet, String name, ViewAnchor anchor) {
		this.sheet = sheet;
		this.name = name;
		this.anchor = anchor;
		sheet.getCharts().add(this);
	}

	public String getName() { return name; }
	public SSheet getSheet() { return sheet; }
	public ViewAnchor getAnchor() { return anchor; }
	/** the parts of the chart; a combo chart has several */
	public List<SChartData> getChartData() { return chartData; }
	public SChartData getData() { return chartData.isEmpty() ? null : chartData.get(0); }
	public ChartType getType() { return getData() instanceof SGeneralChartData ? ((SGeneralChartData) getData()).getType() : null; }
	public ChartGrouping getGrouping() { return getData() instanceof GroupingChartDataImpl ? ((GroupingChartDataImpl) getData()).getGrouping() : ChartGrouping.STANDARD; }
	public List<SChartAxis> getCategoryAxises() { return categoryAxises; }
	public List<SChartAxis> getDateAxises() { return dateAxises; }
	public List<SChartAxis> getValueAxises() { return valueAxises; }
	public List<SColor> getSeriesColors() { return seriesColors; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public boolean isShowTitle() { return showTitle; }
	public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
	public Boolean isAutoTitleDeleted() { return autoTitleDeleted; }
	public void setAutoTitleDeleted(Boolean deleted) { autoTitleDeleted = deleted; }
	public ChartLegendPosition getLegendPosition() { return legendPosition; }
	public void setLegendPosition(ChartLegendPosition position) { legendPosition = position; }
	public boolean isThreeD() { return threeD; }
	public void setThreeD(boolean threeD) { this.threeD = threeD; }
	public boolean isPlotOnlyVisibleCells() { return plotOnlyVisibleCells; }
	public void setPlotOnlyVisibleCells(boolean only) { plotOnlyVisibleCells = only; }
	public boolean isEmptyAsGaps() { return emptyAsGaps; }
	public void setEmptyAsGaps(boolean gaps) { emptyAsGaps = gaps; }
	public SColor getChartAreaFill() { return chartAreaFill; }
	public void setChartAreaFill(SColor fill) { chartAreaFill = fill; }
	public boolean isChartAreaNoLine() { return chartAreaNoLine; }
	public void setChartAreaNoLine(boolean noLine) { chartAreaNoLine = noLine; }
	public SColor getChartAreaLineColor() { return chartAreaLineColor; }
	public void setChartAreaLineColor(SColor color) { chartAreaLineColor = color; }
	public boolean isSparkline() { return sparkline; }
	public void setSparkline(boolean sparkline) { this.sparkline = sparkline; }
	public boolean isWinloseSpark() { return winloseSpark; }
	public void setWinloseSpark(boolean winlose) { winloseSpark = winlose; }
	public SColor getSparklineSeriesColor() { return sparklineSeriesColor; }
	public boolean isSparklineMarkerVisible() { return sparklineMarkerVisible; }
	public void setSparklineMarkerVisible(boolean visible) { sparklineMarkerVisible = visible; }
	public SColor getSparklineMarkerColor() { return sparklineMarkerColor; }
	public SColor getSparklineNegativePointColor() { return sparklineNegativePointColor; }
	public void setSparklineNegativePointColor(SColor color) { sparklineNegativePointColor = color; }
	public boolean isSparklineNegativePointVisible() { return sparklineNegativePointVisible; }
	public void setSparklineNegativePointVisible(boolean visible) { sparklineNegativePointVisible = visible; }
	public boolean isSparklineHighPointVisible() { return sparklineHighPointVisible; }
	public void setSparklineHighPointVisible(boolean visible) { sparklineHighPointVisible = visible; }
	public SColor getSparklineHighPointColor() { return sparklineHighPointColor; }
	public void setSparklineHighPointColor(SColor color) { sparklineHighPointColor = color; }
	public boolean isSparklineLowPointVisible() { return sparklineLowPointVisible; }
	public void setSparklineLowPointVisible(boolean visible) { sparklineLowPointVisible = visible; }
	public SColor getSparklineLowPointColor() { return sparklineLowPointColor; }
	public void setSparklineLowPointColor(SColor color) { sparklineLowPointColor = color; }
	public boolean isSparklineFirstPointVisible() { return sparklineFirstPointVisible; }
	public void setSparklineFirstPointVisible(boolean visible) { sparklineFirstPointVisible = visible; }
	public SColor getSparklineFirstPointColor() { return sparklineFirstPointColor; }
	public void setSparklineFirstPointColor(SColor color) { sparklineFirstPointColor = color; }
	public boolean isSparklineLastPointVisible() { return sparklineLastPointVisible; }
	public void setSparklineLastPointVisible(boolean visible) { sparklineLastPointVisible = visible; }
	public SColor getSparklineLastPointColor() { return sparklineLastPointColor; }
	public void setSparklineLastPointColor(SColor color) { sparklineLastPointColor = color; }
}
