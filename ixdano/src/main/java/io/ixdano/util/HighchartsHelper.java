/*
 * Converts a spreadsheet chart into a Highcharts-based ZssCharts component. createCharts builds
 * the component and applies per-type settings through TypeMapper. drawCharts then fills it by one
 * of three paths: a sparkline path that builds its points directly; a combo path, for charts with
 * more than one chart-data entry, that builds every series, axis index and colour by hand; or a
 * single-model path that hands a ChartsModel from the shared ChartsModelManager to the component.
 * After drawing, the chart-area style is applied and any customizers run last, so they can
 * override what was set here. Axis layout and value ranges are delegated to HighchartsAxisHelper.
 */
package io.ixdano.util;

import io.keikai.json.JSONArray;
import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.SChartAxis;
import io.keikai.model.SColor;
import io.keikai.model.chart.SChartData;
import io.keikai.model.chart.SGeneralChartData;
import io.keikai.model.chart.SSeries;
import io.keikai.model.impl.AbstractBookAdv;
import io.keikai.model.impl.AbstractChartAdv;
import io.keikai.model.impl.AbstractChartAxisAdv;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.AbstractSeriesAdv;
import io.keikai.model.impl.chart.AreaChartDataImpl;
import io.keikai.model.impl.chart.BarChartDataImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.chart.GroupingChartDataImpl;
import io.keikai.model.impl.chart.LineChartDataImpl;
import io.keikai.model.impl.sys.FormatEngineImpl;
import io.keikai.model.sys.format.FormatContext;
import io.keikai.model.sys.format.FormatEngine;
import io.keikai.model.util.Strings;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.WidgetCtrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.chart.Color;
import org.zkoss.chart.Legend;
import org.zkoss.chart.Marker;
import org.zkoss.chart.Point;
import org.zkoss.chart.Series;
import org.zkoss.chart.Title;
import org.zkoss.chart.Tooltip;
import org.zkoss.chart.XAxis;
import org.zkoss.chart.YAxis;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.ColumnPlotOptions;
import org.zkoss.chart.plotOptions.PiePlotOptions;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.chart.plotOptions.SeriesPlotOptions;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Library;

/**
 * A helper class to draw a charts by using highcharts.
 */
public class HighchartsHelper {
	private static final Logger logger = LoggerFactory.getLogger(HighchartsHelper.class);
	/**
	 * Inner hole size given to the pie plot options by the DOUGHNUT mapper, which turns the pie
	 * into a ring.
	 */
	private static final String DOUGHNUT_INNER_SIZE = "80%";
	/**
	 * One static instance serves every call; it builds the ChartsModel used by the single-model
	 * path of drawCharts.
	 */
	private static final ChartsModelManager chartsModelManager = new ChartsModelManager();

	/**
	 * Only prepares an empty component: the mapper sets the Highcharts type string and any
	 * stacking or 3D options from the chart data. Series and colours are added later by
	 * drawCharts. Animation and the navigation buttons are switched off on every chart.
	 */
	public static ZssCharts createCharts(SChart chartInfo) {
		ZssCharts chart = new ZssCharts();
		getMapper(chartInfo).doSetting(chart, chartInfo.getData());
		chart.setAnimation(false);
		chart.getNavigation().getButtonOptions().setEnabled(false);
		return chart;
	}

	/**
	 * Maps by enum name, so a ChartType matches the TypeMapper constant with the same name. A null
	 * type throws NullPointerException on toString and an unknown name throws
	 * IllegalArgumentException; both fall back to OTHER, whose type string is empty and which has
	 * no extra setting.
	 */
	private static TypeMapper getMapper(ChartType type) {
		try{
			return TypeMapper.valueOf(type.toString());
		}catch(IllegalArgumentException | NullPointerException x){
			return TypeMapper.OTHER;
		}
	}
	
	private static TypeMapper getMapper(SChart chartInfo) {
		return getMapper(chartInfo.getType());
	}

	/**
	 * Returns colors to use for the chart's series, in the order in which the
	 * series appear, or {@code null} if there are none. Each series uses its
	 * default color if it has one, otherwise a book-registered default (or a
	 * built-in fallback) by series order. For a pie or doughnut, the defaults
	 * are returned as a palette for the slices.
	 */
	static List<Color> importedSeriesPalette(SChart chartInfo) {
		if (!(chartInfo.getData() instanceof SGeneralChartData)) {
			return null;
		}
		SGeneralChartData gcd = ((SGeneralChartData) chartInfo.getData());
		// built-in fallback palette
		String[] fallback = {"#4472c4", "#ed7d31", "#a5a5a5", "#ffc000", "#5b9bd5", "#70ad47"};
		// defaults registered on the book are used in place of the fallback
		List<SColor> bookDefaults = ((AbstractBookAdv) chartInfo.getSheet().getBook()).getDefaultChartSeriesColors();
		if (bookDefaults != null && !bookDefaults.isEmpty()) {
			// Book defaults replace the built-in list entirely rather than being merged with it,
			// so the length of the cycle becomes the number of book colours.
			fallback = bookDefaults.stream().map(SColor::getHtmlColor).toArray(String[]::new);
		}
		SChart.ChartType type = chartInfo.getType();
		// a pie/doughnut spreads its colors across the slices, not one color per series
		if (type == SChart.ChartType.PIE || type == SChart.ChartType.DOUGHNUT) {
			// Every palette colour is returned whatever the number of series, because the slices,
			// not the series, take the colours.
			List<Color> slicePalette = new ArrayList<>();
			for (String hex : fallback) {
				slicePalette.add(new Color(hex));
			}
			return slicePalette;
		}
		// Example: with 8 series, none of them having a default colour, and 6 palette entries,
		// series 6 and 7 wrap round to fallback[0] and fallback[1] through i % fallback.length.
		int n = gcd.getNumOfSeries();
		List<Color> palette = new ArrayList<>();
		for (int i = 0; i < n; i++) {
			SColor dc = ((AbstractSeriesAdv) gcd.getSeries(i)).getDefaultColor();
			// the series' default color wins; else the fallback by series order
			palette.add(new Color(dc != null ? dc.getHtmlColor() : fallback[i % fallback.length]));
		}
		// A chart with zero series yields an empty list, which is turned into null so that the
		// caller keeps the component's own colours.
		return palette.isEmpty() ? null : palette;
	}

	public static void drawCharts(ZssCharts chart, SChart chartInfo) {
		drawCharts(chart, chartInfo, false);
	}
	
	/**
	 * Picks one drawing path: sparklines first, then combo charts (more than one chart-data
	 * entry), otherwise the single-model path. The area style and both customizers run after
	 * whichever path was taken, and also when the single-model path had no model to draw.
	 */
	public static void drawCharts(ZssCharts chart, SChart chartInfo, boolean dataLabelsEnabled) {
		final AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
		if (chartInfo.isSparkline()) {
			drawSparklineChart(chart, chartInfo);
		} else if (chartAdv.getChartData().size() > 1) {
			drawComboChart(chart, chartInfo, dataLabelsEnabled);
		} else {
			// Explicit series colours take priority over the imported palette. The colours are set
			// on the component before the model is attached, so they apply to the series the model
			// creates.
			final ChartsModel model = chartsModelManager.getChartsModel(chartInfo);
			List<SColor> seriesColors = chartAdv.getSeriesColors();
			if (!seriesColors.isEmpty()) {
				chart.setColors(seriesColors.stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
			} else {
				// no series colors: use the imported series palette
				List<Color> palette = importedSeriesPalette(chartInfo);
				if (palette != null) {
					chart.setColors(palette);
				}
			}
			// A null model skips titles, legend, series and axes for this chart, but the area
			// style and customizers below still run.
			if (model != null) {
				drawChartInner(chart, model, chartInfo, dataLabelsEnabled);
			}
		}
		
		// apply chart area's style
		if (!chartInfo.isSparkline()) {
			applyChartAreaStyle(chart,chartInfo);
		}
				
		// customizer by library
		String customizerClz = Library.getProperty("io.keikai.chart.customizer.class");
		// The customizer class named by this library property is loaded and instantiated on every
		// draw through its public no-argument constructor. Any failure (class missing, wrong type,
		// or an exception thrown inside customize) is logged and drawing goes on.
		if (customizerClz != null) {
			try {
				final ChartsCustomizer chartsCustomizer = (ChartsCustomizer) Class.forName(customizerClz).getDeclaredConstructor().newInstance();
				if (chartsCustomizer != null) {
					chartsCustomizer.customize(chart, chartInfo);
				}
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
			}
		}
		
		// customizer by component
		final WidgetCtrl parent = (WidgetCtrl) chart.getParent();
		if (parent != null) {
			final ChartsCustomizer chartsCustomizer = (ChartsCustomizer) parent.getSpreadsheet().getAttribute(ChartsHelper.CUSTOMIZER_ATTR_CLZ);
			if (chartsCustomizer != null) {
				chartsCustomizer.customize(chart, chartInfo);
			}
		}
	}
	
	

	/**
	 * Fills a component that already carries a ChartsModel: title, legend and model first, then
	 * per-series colours and data labels, then the axes, then axis direction and pie options. The
	 * series loop assumes that component series i corresponds to data series i of chartInfo.
	 */
	private static void drawChartInner(ZssCharts chart, ChartsModel model, SChart chartInfo, boolean dataLabelsEnabled) {
		
		// set title
		setChartTitle(chart, chartInfo);
		
		// set legend
		chart.setLegend(getLegend(chartInfo));

		// set model
		chart.setModel(model);
		
		// set bar color
		int seriesSize = chart.getSeriesSize();
		// resolve a value format for inline data labels on scatter/bubble charts,
		// taken from the first value axis with a non-general format
		String inlineYFormat = null;
		// Only scatter and bubble charts get preformatted labels. The first value axis with a
		// format that is neither blank nor "General" supplies it; if no axis has one, Highcharts
		// formats the labels itself.
		if (chartInfo.getType() == ChartType.SCATTER || chartInfo.getType() == ChartType.BUBBLE) {
			List<SChartAxis> vAxes = chartInfo.getValueAxises();
			if (vAxes != null) {
				for (SChartAxis va : vAxes) {
					if (va != null && !Strings.isBlank(va.getFormat()) && !"General".equalsIgnoreCase(va.getFormat())) {
						inlineYFormat = va.getFormat();
						break;
					}
				}
			}
		}
		for(int i=0 ; i<seriesSize; i++) {
			
			Series series = chart.getSeries(i);
			final List<?> points = series.getData();
			// A series with no data list is treated as having zero points, so no per-point colours
			// are applied to it.
			final int pointCount = points == null ? 0 : points.size();
			
			// set series bar color
			AbstractSeriesAdv seriesInfo = (AbstractSeriesAdv) ((SGeneralChartData)chartInfo.getData()).getSeries(i);
			// Point colours are keyed by point index; indexes with no entry keep the series
			// colour.
			Map<Integer,SColor> dpColor = seriesInfo.getDataPointColors();
			SColor defaultColor = seriesInfo.getDefaultColor();
			if(defaultColor!= null) {
				series.setColor(defaultColor.getHtmlColor());
			}
			for(int j=0; j<pointCount; j++) {
				SColor color = dpColor.get(j);
				if(color!=null) {
					Point point = (Point) series.getPoint(j);
					point.setColor(color.getHtmlColor());
				}
			}

			// data labels are shown only when the toggle is on
			if (dataLabelsEnabled && seriesInfo.isDataLabelsVisible()) {
				series.getDataLabels().setEnabled(true);
				if (inlineYFormat != null) {
					JSONArray<String> dataLabelArray = new JSONArray<>();
					final FormatEngine formatEngine = new FormatEngineImpl();
					final FormatContext formatContext = new FormatContext();
					// Labels are formatted on the server with the cell format engine, one per
					// point in point order. A point with a null y gets an empty label so that the
					// array indexes still line up with the points.
					for (Point p : (List<Point>) series.getData()) {
						Number y = p.getY();
						String text = y == null ? "" : formatEngine.format(inlineYFormat, y.doubleValue(), formatContext, 0).getText();
						dataLabelArray.add(text);
					}
					// the formatter looks up labels by point index,
					// i.e. this.point.index == index of dataLabelArray
					String str = dataLabelArray.toJSONString();
					// The JSON array is embedded in the script and cached on the label context the
					// first time it runs, then indexed by the point's own index.
					series.getDataLabels().setFormatter(new JavaScriptValue(
						"';;;;;"
						+ "if(!this.formatted) {"
						+ "this.formatted = " + str + ";}"
						+ "return this.formatted[this.point.index];" // this.point.index != i
						+ ";;;'" 
					));
				}
			}
		}
		
		// draw axis
		HighchartsAxisHelper.drawAxis(chart, chartInfo);

		final YAxis yAxis = chart.getYAxis();
		final XAxis xAxis = chart.getXAxis();

		final SChart.ChartGrouping grouping = chartInfo.getGrouping();
		// When no series has X values, the X axis is given the categories "1" to "n", where n is
		// the longest Y-value count. Example: series with 3 and 5 Y values give categories
		// "1".."5". The loop stops at the first series that has X values, and then no categories
		// are set.
		if(chartInfo.getType()==ChartType.SCATTER && seriesSize>0) {
			// excel data : x & y values, no x values :	x = 1,2,3,4...n; 
			boolean autoX = true;
			int maxN = 0;
			for(int i=0 ; i<seriesSize; i++) {
				AbstractSeriesAdv si = (AbstractSeriesAdv) ((SGeneralChartData)chartInfo.getData()).getSeries(i);
				if(si.getNumOfXValue()!=0) {
					autoX = false;
					break;
				}
				maxN = Math.max(maxN, si.getNumOfYValue());
			}
			if(autoX && maxN>0) {
				String[] cats = new String[maxN];
				for(int k=0; k<maxN; k++){
					cats[k] = String.valueOf(k+1);
				}
				xAxis.setCategories(cats);
			}
		}
		
		// drawinverted,only when inverted then need reverse x axes
		xAxis.setReversed(chart.isInverted());
		// reverse stacks unless the series are stacked
        yAxis.setReversedStacks(!(grouping == ChartGrouping.STACKED || grouping == ChartGrouping.PERCENT_STACKED));
		
		// disable axis title
		yAxis.getTitle().setText("");
		// Both axis titles are blanked in every case.
		xAxis.getTitle().setText("");
		
		// pie chart	
		PiePlotOptions options = chart.getPlotOptions().getPie();
		options.getDataLabels().setEnabled(false);
		options.setShowInLegend(true);
	}

	/**
	 * Builds a combo chart by hand instead of through a ChartsModel. First pass: find the longest
	 * series, the first category list and whether any bar data exists. Then lay out the axes,
	 * build one Series per data series with its axis indexes, colour and labels, and add them all
	 * at once. AxisRanger collects the value ranges during series building; drawAxisLabelTick uses
	 * them at the end, so it must run last.
	 */
	private static void drawComboChart(ZssCharts chart, final SChart chartInfo, boolean dataLabelsEnabled) {
		setChartTitle(chart, chartInfo);

		final AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
		final List<SChartData> chartSeries = chartAdv.getChartData();
        // When the chart plots only visible cells, the point loops below skip cells whose formula
        // is hidden.
        final boolean onlyVisible = chartAdv.isPlotOnlyVisibleCells();
        // Existing series and axes are removed from the highest index down, so each removal leaves
        // the lower indexes unchanged; a redraw therefore starts from an empty chart.
        for (int i = chart.getSeriesSize() - 1; i >= 0; i--) {
			chart.getSeries(i).remove();
		}
        for (int i = chart.getXAxisSize() - 1; i >= 0; i--) {
			chart.getXAxis(i).remove();
		}
        for (int i = chart.getyAxisSize() - 1; i >= 0; i--) {
			chart.getYAxis(i).remove();
		}
        String[] categories = new String[0];
		int num = 0;
		// Set when any chart-data entry is a bar chart. It changes axis preparation and makes
		// area, column and line points also carry their index.
		boolean containsBar = false;

        for (SChartData chartData : chartSeries) {
            if (chartData instanceof GeneralChartDataImpl) {
                GeneralChartDataImpl generalChartData = (GeneralChartDataImpl) chartData;
                final ChartType type = generalChartData.getType();
                if (!containsBar && type == ChartType.BAR) {
                    containsBar = true;
                }

                // check num series
                for(int j = 0; j < generalChartData.getNumOfSeries(); j++) {
                    SSeries sseries = generalChartData.getSeries(j);
                    // num becomes the longest value count over every series of every chart-data
                    // entry. All category series are then padded or cut to this length, so the
                    // series stay aligned.
                    num = Math.max(num, sseries.getNumOfValue());
                }
                
                // for pie use, defend  null exception, no axis and no categories exist.
                if (categories.length == 0) {
                    int numCat = generalChartData.getNumOfCategory();
                    if (numCat > 0 && generalChartData.getCategoryAxis() != null) {
                        categories = new String[numCat];
                        for (int i=0; i<numCat; i++) {
                            categories[i] = HighchartsAxisHelper.getCategory(generalChartData, i);
                        }
					}
				}
			}
		}
        final Map<Long, Integer> xAxisMap = new HashMap<>();
        final Map<Long, Integer> yAxisMap = new HashMap<>();
        // Fills both maps from axis id to Highcharts axis index. getAxis and drawAxisLabelTick
        // both depend on these maps.
        HighchartsAxisHelper.prepareAxes(chart, chartAdv, containsBar, xAxisMap, yAxisMap);
        List<SColor> seriesColors = chartAdv.getSeriesColors();
		final int colorSize = seriesColors.size();
		final List<Series> seriesArray = new ArrayList<>();
        final Set<ChartType> visited = new HashSet<>();
        final HighchartsAxisHelper.AxisRanger ranger = new HighchartsAxisHelper.AxisRanger();
		for (SChartData chartData : chartSeries) {
			if (chartData instanceof GeneralChartDataImpl) {
                final GeneralChartDataImpl data = (GeneralChartDataImpl) chartData;
                final ChartType chartType = data.getType();

                SChartAxis xAxis = getAxis(data, xAxisMap, chartAdv);
                SChartAxis yAxis = getAxis(data, yAxisMap, chartAdv);
                // An axis that getAxis could not find gives index -1.
                int xAxisIndex = xAxis == null ? -1 : xAxisMap.get(xAxis.getId());
                int yAxisIndex = yAxis == null ? -1 : yAxisMap.get(yAxis.getId());

				for (int j = 0; j < data.getNumOfSeries(); j++) {
                    AbstractSeriesAdv sseries = (AbstractSeriesAdv) data.getSeries(j);
					// Series whose chart type is null are skipped, as are types for which
					// getComboSeries returns null.
					if (chartType != null) {
						Series series = getComboSeries(data, sseries, onlyVisible, categories, containsBar, num, xAxisIndex, yAxisIndex, ranger);
						if (series != null) {
							// encounter a new chart type, make a setting to apply it
							if (!visited.contains(chartType)) {
								getMapper(chartType).doSetting(chart, data);
							}
							visited.add(chartType);
							// The z-index fixes which types draw on top whatever the order of the
							// data, e.g. line (6) above column (5) above bar (4) above area (3).
							series.setZIndex(getSeriesIndex(chartType));

							// series	
							SColor defaultColor = sseries.getDefaultColor();
							if (defaultColor != null) {
								series.setColor(defaultColor.getHtmlColor());
							} else if (colorSize != 0) {
								// Without a default colour, the series colour is chosen by series
								// order, cycling through the chart's colours. Example: order 7
								// with 3 colours uses colour 7 % 3 = 1.
								String color = seriesColors.get(sseries.getOrder() % colorSize).getHtmlColor();
								series.setColor(color);
							}

							// data labels are shown only when the toggle is on
							if (dataLabelsEnabled && sseries.isDataLabelsVisible()) {
								series.getDataLabels().setEnabled(true);
								// The format comes from the axis getAxis chose for this data.
								// Labels are built only when that axis has a non-blank format;
								// otherwise Highcharts' own labels are shown.
								if (yAxis != null && !Strings.isBlank(yAxis.getFormat())) {
									JSONArray<String> dataLabelArray = new JSONArray<>();
									final FormatEngine formatEngine = new FormatEngineImpl();
									final FormatContext formatContext = new FormatContext();
									for (Point p : (List<Point>) series.getData()) {
										dataLabelArray.add(formatEngine.format(yAxis.getFormat(), p.getY(), formatContext,0).getText());
									}
									// the formatter looks up labels by point index,
									// i.e. this.point.index == index of dataLabelArray
									String str = dataLabelArray.toJSONString();
									series.getDataLabels().setFormatter(new JavaScriptValue(
										"';;;;;"
										+ "if(!this.formatted) {"
										+ "this.formatted = " + str + ";}"
										// this.point.index != i
										+ "return this.formatted[this.point.index];"
										+ ";;;'" 
									));
								}
							}
							seriesArray.add(series);
						}
					}
				}
			}
		}
        // The legend is set and the collected series are added only after every series has been
        // built; the axes they refer to by index already exist from prepareAxes.
        chart.setLegend(getLegend(chartInfo));
        for (Series s : seriesArray) {
			chart.addSeries(s);
		}

        HighchartsAxisHelper.drawAxisLabelTick(chart, chartInfo, xAxisMap, yAxisMap, ranger, containsBar);
		
        // pie chart	
		PiePlotOptions options = chart.getPlotOptions().getPie();
		options.getDataLabels().setEnabled(false);

	}
	
	/**
	 * Draws a sparkline by hand as a single series with no axes, title, legend, tooltip or
	 * margins. If the anchor row is hidden, the component is only hidden and nothing else is
	 * changed. Only the first data series is plotted.
	 */
	private static void drawSparklineChart(ZssCharts chart, SChart chartInfo) {
		boolean hidden = chartInfo.getSheet().getRow(chartInfo.getAnchor().getRowIndex()).isHidden();
		chart.setVisible(!hidden);
		if (hidden) {
			return;
		}

		// The lowercased enum name becomes the Highcharts type.
		chart.setType(chartInfo.getType().name().toLowerCase());
		chart.setBorderWidth(0);
		chart.setMargin(new Integer[] { 0, 0, 0, 0 });
		chart.setStyle("overflow:visible");
		chart.setTitle("");
		chart.getCredits().setEnabled(false);
		chart.getExporting().setEnabled(false);
		chart.getLegend().setEnabled(false);
		Tooltip tooltip = chart.getTooltip();
		tooltip.setEnabled(false);

		// With non-general data the chrome above is set but no series data is built.
		if (!(chartInfo.getData() instanceof SGeneralChartData)) {
			return;
		}
		SGeneralChartData chartData = (SGeneralChartData) chartInfo.getData();
		AbstractChartAdv chartAdv = ((AbstractChartAdv) chartInfo);
		
		SeriesPlotOptions seriesOpt = chart.getPlotOptions().getSeries();
		seriesOpt.setAnimation(false);
		seriesOpt.setLineWidth(1);
		seriesOpt.setShadow(false);
		// Points start at x = 1 rather than 0.
		seriesOpt.setPointStart(1);
		seriesOpt.getStates().getHover().setLineWidth(1);		
		seriesOpt.setColor(chartAdv.getSparklineSeriesColor().getHtmlColor());
		boolean lineType = (chartInfo.getType() == SChart.ChartType.LINE);
		// Old series are removed before new data is set, yet data is later written to series 0.
		// This relies on the component already having a series at index 0 when the data is set.
		for (int i = chart.getSeriesSize() - 1; i >= 0; i--) {
			chart.getSeries(i).remove();
		}
		
		SSeries sseries = chartData.getSeries(0);
		List<Point> points = new ArrayList<>();
		// Start values make the first real value set both the high and the low. For win/lose
		// sparklines they are fixed at 1 and -1, so every plotted point matches one of them.
		double high = Double.NEGATIVE_INFINITY;
		double low = Double.POSITIVE_INFINITY;
		boolean isWinLose = chartInfo.isWinloseSpark();
		if (isWinLose) {
			high = 1;
			low = -1;
		}
		for (int i = 0; i < sseries.getNumOfValue(); i++) {
			Number num = ChartsModelManager.toNumber(sseries.getValue(i), null);
			// Values that toNumber cannot convert (fallback null) are left out, so the number of
			// points can be smaller than the number of values.
			if (num == null) continue;
			
			double v = num.doubleValue();
			if (isWinLose) {
				// In win/lose mode a zero is neither a win nor a loss and is dropped. Other values
				// collapse to 1 or -1, e.g. 42 becomes 1 and -0.5 becomes -1.
				if (v == 0) {
					continue;
				}
				v = v > 0 ? 1: -1;
			} else {
				if (high < v) high = v;
				if (low > v) low = v;
			}
			Point point = new Point(v);
			points.add(point);
		}
		
		if (lineType) {
			Marker marker = seriesOpt.getMarker();
			marker.setRadius(1);
			marker.getStates().getHover().setEnabled(false);
			if(chartAdv.isSparklineMarkerVisible()) {
				marker.setFillColor(chartAdv.getSparklineMarkerColor().getHtmlColor());
			} else {
				marker.setEnabled(false);
			}
		} else {
			if (isWinLose) {
				// Win/lose columns get a fixed -1..1 axis so that every bar has the same height.
				chart.getYAxis().setMin(-1);
				chart.getYAxis().setMax(1);
			}
			ColumnPlotOptions colOpt = chart.getPlotOptions().getColumn();
			colOpt.setNegativeColor(chartAdv.getSparklineNegativePointColor().getHtmlColor());
		}
		
		int size = points.size();
		for(int i=0;i<size;++i) {
			Point point = points.get(i);
			// Index and size refer to the filtered point list, so "first" and "last" are the first
			// and last plotted points, not the first and last source cells.
			SColor color = getSparklinePointColor(chartAdv, i, size, point.getY().doubleValue(), high, low);
			if (color != null) {
				if (lineType) {
					point.getMarker().setFillColor(color.getHtmlColor());
				} else {
					point.setColor(color.getHtmlColor());
				}
			}
			
		}
		chart.getSeries(0).setData(points.toArray(new Point[0]));
		chart.setShowAxes(false);
		
	}
	
	/**
	 * Returns the colour of the first visible marker rule that matches, in the order high, low,
	 * first, last, negative; null means the point keeps the series colour. Example: a point that
	 * is both the highest and the last gets the high colour when high markers are visible.
	 * Equality with high and low is exact because they were taken from the same values.
	 */
	private static SColor getSparklinePointColor(AbstractChartAdv chartAdv, int index, int size, double value, double high, double low) {
		if( chartAdv.isSparklineHighPointVisible() && value==high) return chartAdv.getSparklineHighPointColor();
		else if( chartAdv.isSparklineLowPointVisible() && value==low ) return chartAdv.getSparklineLowPointColor();
		else if( chartAdv.isSparklineFirstPointVisible() && index==0 ) return chartAdv.getSparklineFirstPointColor();
		else if(chartAdv.isSparklineLastPointVisible() && index==size-1) return chartAdv.getSparklineLastPointColor();
		else if(chartAdv.isSparklineNegativePointVisible() && value<0 ) return chartAdv.getSparklineNegativePointColor();
		
		return null;
	}
	
	/**
	 * Highcharts type string for one combo series. Doughnut maps to "pie" because its ring shape
	 * comes from the inner size set by its mapper, and unlisted types give an empty string.
	 */
	private static String getChartType(ChartType type) {
		switch(type) {
		    case AREA:    return "area";
		    case BAR:     return "bar" ;
		    case COLUMN:  return "column" ;
		    case BUBBLE:  return "bubble" ;
		    case DOUGHNUT:return "pie";
		    case LINE:    return "line";
		    case OF_PIE:  return "ofpie";
		    case RADAR:   return "radar";
		    case SCATTER: return "scatter";
		    case PIE:     return "pie";
		    default:      return "";
		}
	}
	
	/**
	 * A null fill leaves the background unchanged. When lines are not turned off and no line
	 * colour is given, the border is left as it is rather than set to zero.
	 */
	private static void applyChartAreaStyle(ZssCharts chart, SChart chartInfo) {
		SColor fill = chartInfo.getChartAreaFill();
		if(fill!=null) {
			chart.setBackgroundColor(fill.getHtmlColor());
		}
		
		if(chartInfo.isChartAreaNoLine()){
			chart.setBorderWidth(0);
		} else {
			SColor line = chartInfo.getChartAreaLineColor();
			if(line!=null){
				chart.setBorderColor(line.getHtmlColor());
				chart.setBorderWidth(1);
			}
		}
	}

	/**
	 * A null legend position disables the legend. A centred legend is laid out horizontally and
	 * any other alignment vertically, e.g. TOP gives center/horizontal/top and RIGHT gives
	 * right/vertical/middle.
	 */
	private static Legend getLegend(SChart chartInfo){
		Legend legend = new Legend();
		SChart.ChartLegendPosition position = chartInfo.getLegendPosition();
		if(position == null){
			legend.setEnabled(false);
		} else {
			String align = getLegendHorizontalAlign(position);
			legend.setAlign(align);
			legend.setLayout(align.equals("center")?"horizontal":"vertical");
			legend.setVerticalAlign(getLegendVerticalAlign(position));
		}
		return legend;
	}
	
	/**
	 * Builds one Highcharts series from one data series, or returns null for types it does not
	 * handle. Every handled type except pie and doughnut reports each value to the ranger under
	 * the id of the value axis chosen here. Example: with a value axis at BOTTOM and one at LEFT,
	 * the LEFT axis id is used.
	 */
	private static Series getComboSeries(final GeneralChartDataImpl chartData, final AbstractSeriesAdv sseries, final boolean onlyVisible,
                final String[] categories, boolean containsBar,
                final int num, int xAxisIndex, int yAxisIndex, HighchartsAxisHelper.AxisRanger ranger) {
        final ChartType chartType = chartData.getType();
		final Series series = new Series();
		final String name = ChartsModelManager.toSeriesName(sseries.getName(), sseries.getOrder());
		series.setName(name);
		series.setType(getChartType(chartType));

		// value axis is uesd to get value.
		// there are two kinds of axis, chart model support only one axis 
		final List<SChartAxis> valAxes = chartData.getValueAxes();
		// no axis
		long valAxId = -1;
		// With several value axes, the loop keeps going, so the last axis not at the bottom wins;
		// if every axis is at the bottom, the id stays -1.
		if (valAxes != null && !valAxes.isEmpty()) {
			if (valAxes.size() > 1) {
				// choose an axis that is not at the bottom
				for (SChartAxis valAxis : valAxes) {
					AbstractChartAxisAdv.Position position = ((AbstractChartAxisAdv) valAxis).getPosition();
					if (!AbstractChartAxisAdv.Position.BOTTOM.equals(position)) {
						valAxId = valAxis.getId();
					}
				}
			} else {
				valAxId = valAxes.get(0).getId();
			}
		}

		List<Point> points;
        switch (chartType) {
            case AREA:
            // fall through
            case COLUMN:
            // fall through
            case LINE: {
                final Map<Integer, SColor> dpColors = sseries.getDataPointColors();
                final Number[] values = getCategorySeriesValues(sseries, num);
                points = new ArrayList<>();
                // These three types require the data to be a GroupingChartDataImpl, and its
                // grouping lets the ranger account for stacking.
                final ChartGrouping grouping = ((GroupingChartDataImpl) chartData).getGrouping();
                for (int i = 0, length = values.length; i < length; i++) {
                    // Hidden cells are skipped without leaving a gap, so later points move down
                    // one position while their names still come from their own category index i.
                    if (onlyVisible && sseries.isXValueFomulaHidden(i)) continue;

                    final Number v = values[i];
                    // When the combo holds a bar chart, the point is built from both the value and
                    // its index i.
                    final Point point = containsBar ? new Point(v, i) : new Point(v);
                    point.setName(HighchartsAxisHelper.getCategory(chartData, i));
                    ranger.scan(valAxId, chartType, i, v, grouping);
                    final SColor color = dpColors.get(i);
                    if (color != null) {
                        point.setColor(color.getHtmlColor());
                    }
                    points.add(point);
                }
                series.setData(points.toArray(new Point[0]));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);
                return series;
            }
            case BAR: {
                final Map<Integer, SColor> dpColors = sseries.getDataPointColors();
                final Number[] values = getCategorySeriesValues(sseries, num);
                points = new ArrayList<>();
                // Bar data must be a BarChartDataImpl. Unlike the branch above, bar points never
                // carry their index.
                final ChartGrouping grouping = ((BarChartDataImpl) chartData).getGrouping();
                for (int i = 0, length = values.length; i < length; i++) {
                    if (onlyVisible && sseries.isXValueFomulaHidden(i)) continue;

                    final Number v = values[i];
                    ranger.scan(valAxId, chartType, i, v, grouping);
                    final Point point = new Point(v);
                    point.setName(HighchartsAxisHelper.getCategory(chartData, i));
                    final SColor color = dpColors.get(i);
                    if (color != null) {
                        point.setColor(color.getHtmlColor());
                    }
                    points.add(point);
                }
                series.setData(points.toArray(new Point[0]));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);
                return series;
            }
            case PIE:
                // fall through
            case DOUGHNUT: {
                series.setData(getPieSeriesValues(chartData, categories, onlyVisible, num, sseries));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);

		// don't show legend for pie series
		SeriesPlotOptions pOptions = series.getPlotOptions();
		// Pie slices are left out of the combo legend.
		pOptions.setShowInLegend(false);

                return series;
            }
            case SCATTER: {
                Point[] xyPoints = getXySeriesValues(onlyVisible, sseries);
                series.setData(xyPoints);
                for(int i=0;i<xyPoints.length;i++){
                    final Point p = xyPoints[i];
                    // Points without a numeric X are reported to the ranger at their list index
                    // instead.
                    ranger.scan(valAxId, chartType, p.getX() == null ? i : p.getX(), p.getY(), ChartGrouping.STANDARD);
                }
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);
                return series;
            }
            default:
                return null;
        }
	}

	/**
	 * Always returns exactly num entries. Indexes beyond the series' own values, or values
	 * toNumber cannot convert, are passed to it with 0 as the fallback, so short series are padded
	 * rather than left ragged.
	 */
	private static Number[] getCategorySeriesValues(final SSeries sseries, final int num) {
		final Number[] numbers = new Number[num];
		for (int i=0; i<num; i++) {
			numbers[i] = ChartsModelManager.toNumber(sseries.getValue(i),0);
		}
		return numbers;
	}

	private static Point[] getPieSeriesValues(SGeneralChartData chartData, String[] categories, boolean onlyVisible,
                                       int num,
                                       AbstractSeriesAdv sseries) {
		final Map<Integer, SColor> dpColors = sseries.getDataPointColors();
		final List<Point> points = new ArrayList<>();

		for (int i = 0; i < num; i++) {
			// The "." label is used only when plotting visible cells and the category is hidden;
			// such a slice still keeps its value.
			String label = ".";

			// don't plot hidden cells
			if (onlyVisible) {
				// should include blank
				if (sseries.isXValueFomulaHidden(i)) { // cell is hidden
					continue;
				}
				if (!chartData.isCategoryHidden(i)) {
					label = HighchartsAxisHelper.getCategory(chartData, i);
				}
			} else {
				label = HighchartsAxisHelper.getCategory(chartData,i);
			}
			Number val = ChartsModelManager.toNumber(sseries.getValue(i),0);
			Point point = new Point(label, val);
			SColor color = dpColors.get(i);
			if (color != null) {
				point.setColor(color.getHtmlColor());
			}
			points.add(point);
		}

		return points.toArray(new Point[0]);
	}

	private static Point[] getXySeriesValues(boolean onlyVisible, AbstractSeriesAdv sseries) {
		final Map<Integer, SColor> dpColors = sseries.getDataPointColors();
		final List<Point> points = new ArrayList<>();
		// The loop is driven by the Y-value count, and X values are read only when the series has
		// any. A non-numeric X leaves the point's x unset.
		final int num = sseries.getNumOfYValue();
		final boolean hasXValue = sseries.getNumOfValue() != 0;

		for (int i=0; i<num; i++) {
			// don't plot hidden cells
			if (onlyVisible && sseries.isYValueFomulaHidden(i)) {
				continue;
			}
			Point point = new Point(ChartsModelManager.toNumber(sseries.getYValue(i),0));
			if (hasXValue) {
				Object xval = sseries.getValue(i);
				if (xval instanceof Number) {
					point.setX((Number) xval);
				}
			}

			SColor color = dpColors.get(i);
			if (color != null) {
				point.setColor(color.getHtmlColor());
			}
			points.add(point);
		}

		return points.toArray(new Point[0]);
	}
	
	/**
	 * Highcharts draws series with a higher zIndex on top; unlisted types get 0 and draw at the
	 * bottom.
	 */
	private static int getSeriesIndex(SChart.ChartType chartType) {
		switch(chartType){
			case AREA: 		return 3;
			case BAR: 		return 4;
			case COLUMN: 	return 5;
			case BUBBLE: 	return 9;
			case DOUGHNUT:	return 2;
			case LINE: 		return 6;
			case OF_PIE:   	return 1;
			case RADAR: 	return 7;
			case SCATTER: 	return 8;
			case SURFACE: 	return 10;
			case STOCK: 	return 11;
			default: 		return 0;
		}
	}

	/**
	 * TOP and BOTTOM centre the legend and TOP_RIGHT pushes it right; any other position uses its
	 * lowercased name, e.g. LEFT gives "left".
	 */
	private static String getLegendHorizontalAlign(SChart.ChartLegendPosition legendPosition){
		if(legendPosition == SChart.ChartLegendPosition.TOP || legendPosition == SChart.ChartLegendPosition.BOTTOM){
			return "center";
		} else if (legendPosition == SChart.ChartLegendPosition.TOP_RIGHT) {
			return "right";
		} else {
			return legendPosition==null ? "right" : legendPosition.toString().toLowerCase();
		}
	}

	/**
	 * LEFT and RIGHT centre the legend vertically and TOP_RIGHT puts it at the top; otherwise the
	 * lowercased name is used, e.g. BOTTOM gives "bottom".
	 */
	private static String getLegendVerticalAlign(SChart.ChartLegendPosition legendPosition){
		if (legendPosition == SChart.ChartLegendPosition.LEFT || legendPosition == SChart.ChartLegendPosition.RIGHT) {
			return "middle";
		} else if (legendPosition == SChart.ChartLegendPosition.TOP_RIGHT) {
			return "top";
		} else {
			return legendPosition == null ? "middle" : legendPosition.toString().toLowerCase();
		}
	}

    /**
     * Sets the chart title.
     *
     * @param charts the charts whose title is set
     * @param chartInfo chart's info
     */
	static void setChartTitle(ZssCharts charts, SChart chartInfo){
		final AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
		// A null title text is used when the title is hidden, and also when the automatic title
		// was deleted and no explicit title exists.
		String t = null;
		Title title = new Title();
		if(chartAdv.isShowTitle()) { // its title is displayed or not
			t = chartInfo.getTitle();
			// Comparing with Boolean.TRUE treats a null flag as not deleted. In that case an empty
			// title falls back to the first series' name, then to the literal "Chart Title".
			if (Boolean.TRUE.equals(chartAdv.isAutoTitleDeleted())) {
				if (Strings.isEmpty(t)) {
					t = null;
				}
			} else {
				if (Strings.isEmpty(t)) {
					t = getFirstSeriesTitle(chartInfo);
				}
				if (Strings.isEmpty(t)) {
					t = "Chart Title";
				}
			}
		}
		title.setAlign("center");
		title.setText(t);
		charts.setTitle(title);
	}

    /**
     * Gets the first series title of the different chart type.
     *
     * @param chartInfo chart's info
     * @return first series title
     */
	private static String getFirstSeriesTitle(SChart chartInfo) {
        List<SChartData> chartData = ((AbstractChartAdv) chartInfo).getChartData();
        // A name is taken only for a single chart-data entry that is a pie or has exactly one
        // series; combo and multi-series charts get null.
        if (chartData.size() == 1) {
            SChartData firstData = chartData.get(0);
            if (firstData instanceof SGeneralChartData) {
                SGeneralChartData cd = (SGeneralChartData) firstData;

                if (cd.getType() == ChartType.PIE || cd.getNumOfSeries() == 1) {
                    return cd.getSeries(0).getName();
                }
            }
        }
        return null;
    }

    /**
     * Gets an axis of combo chart.
     */
	private static SChartAxis getAxis(GeneralChartDataImpl chartData, Map<Long, Integer> axisMap, AbstractChartAdv chartAdv) {
        //category (x axis) ---
        final SChartAxis catAxis = chartData.getCategoryAxis();

        // The category axis is returned if prepareAxes registered it in this map; otherwise the
        // first registered value axis is used. With the x map this usually yields the category
        // axis, and with the y map a value axis.
        if (catAxis != null) {
            long catAxId = catAxis.getId();
            if (axisMap.containsKey(catAxId)) {
                return catAxis;
            }
        }

        //value (y axis) ---
        final List<SChartAxis> valAxes = chartData.getValueAxes();
        if (valAxes != null) {
            for (SChartAxis valAxis : valAxes) {
                long valAxId = valAxis.getId();
                if (axisMap.containsKey(valAxId)) {
                    // if the axis is hidden, prefer a visible axis at the same position
                    if (((AbstractChartAxisAdv) valAxis).isVisible()) {
                        return valAxis;
                    }

                    // A hidden axis is swapped for a visible axis at the same position, searched
                    // in category, date, then value order. If there is none, the hidden axis
                    // itself is returned so that the series still gets an index.
                    final SChartAxis visibleAxis = getVisibleAxis(chartAdv, valAxis);
                    if (visibleAxis != null) {
                        return visibleAxis;
                    }
                    return valAxis;
                }
            }
        }

        return null;
    }

    private static SChartAxis getVisibleAxis(AbstractChartAdv chartAdv, SChartAxis hiddenAxis) {
        final List<SChartAxis> axes = new ArrayList<>();
        axes.addAll(chartAdv.getCategoryAxises());
        axes.addAll(chartAdv.getDateAxises());
        axes.addAll(chartAdv.getValueAxises());

        Position position = ((AbstractChartAxisAdv) hiddenAxis).getPosition();
        for (SChartAxis axis : axes) {
            AbstractChartAxisAdv axisAdv = ((AbstractChartAxisAdv) axis);
            // The first visible match wins, and it may be of a different kind than the hidden
            // axis.
            if (axisAdv.isVisible() && axisAdv.getPosition().equals(position)) {
                return axis;
            }
        }

        return null;
    }

    /**
     * Pairs each chart type with its Highcharts type string and an optional lambda that sets
     * stacking, pie or 3D options on the component. Constants are looked up by ChartType name, so
     * their names must match the ChartType names.
     */
    private enum TypeMapper {
		AREA("area",
			(chart, info) -> {
				if (info instanceof AreaChartDataImpl) {
					ChartGrouping grouping = ((AreaChartDataImpl)info).getGrouping();
					if (grouping == ChartGrouping.STACKED) {
						chart.getPlotOptions().getArea().setStacking("normal");
					} else if (grouping == ChartGrouping.PERCENT_STACKED) {
						chart.getPlotOptions().getArea().setStacking("percent");
					}
				}
				if (info.getChart().isThreeD()) {
					Options3D option = chart.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(6);
					option.setBeta(6);
					option.setDepth(50);
					option.setViewDistance(25);
					chart.setOptions3D(option);
				}
			}),
		BAR("bar",
			(chart, info) -> {
				if (info instanceof BarChartDataImpl) {
					ChartGrouping grouping = ((BarChartDataImpl)info).getGrouping();
					if (grouping == ChartGrouping.STACKED) {
						chart.getPlotOptions().getBar().setStacking("normal");
					} else if (grouping == ChartGrouping.PERCENT_STACKED) {
						chart.getPlotOptions().getBar().setStacking("percent");
					}					
				}
				if (info.getChart().isThreeD()) {
					Options3D option = chart.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(6);
					option.setBeta(6);
					option.setDepth(50);
					option.setViewDistance(25);
					chart.setOptions3D(option);
				}
			}),
		COLUMN("column",
			(chart, info) -> {
				// Column data is checked against BarChartDataImpl, the same class the bar constant
				// uses.
				if (info instanceof BarChartDataImpl) {
					ChartGrouping grouping = ((BarChartDataImpl)info).getGrouping();
					if (grouping == ChartGrouping.STACKED) {
						chart.getPlotOptions().getColumn().setStacking("normal");
					} else if (grouping == ChartGrouping.PERCENT_STACKED) {
						chart.getPlotOptions().getColumn().setStacking("percent");
					}
				}
				if (info.getChart().isThreeD()) {
					Options3D option = chart.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(6);
					option.setBeta(6);
					option.setDepth(50);
					option.setViewDistance(25);
					chart.setOptions3D(option);
				}
			}),
		BUBBLE("bubble"),
		DOUGHNUT("pie",
			(chart, info) ->{
				PlotOptions pOptions = chart.getPlotOptions();
				pOptions.getPie().setShowInLegend(true);
				// Doughnut differs from pie only by this inner size and by having no 3D branch.
				pOptions.getPie().setInnerSize(DOUGHNUT_INNER_SIZE);
				// The explicit series colours become slice colours; when the list is empty the pie
				// keeps its existing colours.
				List<SColor> colors =  ((AbstractChartAdv)info.getChart()).getSeriesColors();
				if (!colors.isEmpty()) {
					pOptions.getPie().setColors( colors.stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
				}
			}),
		LINE("line",
			(chart, info) -> {
				if (info instanceof LineChartDataImpl) {
					ChartGrouping grouping = ((LineChartDataImpl)info).getGrouping();
					if (grouping == ChartGrouping.STACKED) {
						chart.getPlotOptions().getLine().setStacking("normal");
					} else if (grouping == ChartGrouping.PERCENT_STACKED) {
						chart.getPlotOptions().getLine().setStacking("percent");
					}					
				}
				if (info.getChart().isThreeD()) {
					Options3D option = chart.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(6);
					option.setBeta(6);
					option.setDepth(50);
					option.setViewDistance(25);
					chart.setOptions3D(option);
				}
			}),
		OF_PIE("ofpie"),
		PIE("pie",
			(charts, info) -> {
				PlotOptions pOptions = charts.getPlotOptions();
				pOptions.getPie().setShowInLegend(true);
				List<SColor> colors =  ((AbstractChartAdv)info.getChart()).getSeriesColors();
				if (!colors.isEmpty()) {
					pOptions.getPie().setColors( colors.stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
				}
				// 3D pies tilt with alpha 50 and set the depth on the pie options, whereas the
				// other 3D types set depth on Options3D.
				if (info.getChart().isThreeD()) {
					Options3D option = charts.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(50);
					option.setBeta(0);
					pOptions.getPie().setDepth(35);
					charts.setOptions3D(option);
				}
			}),
		RADAR("radar"),
		SCATTER("scatter",
			(chart, info) -> {
				if (info.getChart().isThreeD()) {
					Options3D option = chart.getOptions3D();
					option.setEnabled(true);
					option.setAlpha(10);
					option.setBeta(30);
					option.setDepth(250);
					option.setViewDistance(5);
					chart.setOptions3D(option);
				}
			}),
		SURFACE("surface"),
		/**
		 * Fallback for any ChartType without a matching constant; its empty type string is still
		 * set on the component.
		 */
		OTHER("");

		interface Setting {
			void doSetting(ZssCharts charts, SChartData info);
		}

		String innerType;
		Setting setting;

		TypeMapper(String innerType) {
			this.innerType = innerType;
		}

		TypeMapper(String innerType, Setting setting) {
			this.innerType = innerType;
			this.setting = setting;
		}

		/**
		 * The type string is always set first, so a later per-type setting can rely on it.
		 */
		void doSetting(ZssCharts charts, SChartData info) {
			charts.setType(innerType);
			if (setting != null) {
				setting.doSetting(charts, info);
			}
		}
	}
}
