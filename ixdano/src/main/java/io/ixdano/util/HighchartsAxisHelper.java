package io.ixdano.util;

import io.keikai.json.JSONArray;
import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.SChartAxis;
import io.keikai.model.chart.SChartData;
import io.keikai.model.chart.SGeneralChartData;
import io.keikai.model.impl.AbstractChartAdv;
import io.keikai.model.impl.AbstractChartAxisAdv;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.sys.FormatEngineImpl;
import io.keikai.model.sys.format.FormatContext;
import io.keikai.model.sys.format.FormatEngine;
import io.keikai.model.util.Strings;
import io.ixdano.ui.ZssCharts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.Axis;
import org.zkoss.chart.Point;
import org.zkoss.chart.YAxis;
import org.zkoss.json.JavaScriptValue;

/**
 * Puts the axes of a model chart on its chart component: which chart axis each model axis becomes,
 * its visibility and side, its range and its number-formatted tick labels.
 */
class HighchartsAxisHelper {

	/**
	 * Returns the text of category i, or its 1-based index where the data has no category there.
	 */
	static String getCategory(SGeneralChartData data, int i) {
		final Object category = data.getCategory(i);
		return category == null ? String.valueOf(i + 1) : category.toString();
	}

	/**
	 * Combo charts: makes one chart axis for each axis of the model chart, recording the axis id with
	 * the index of its chart axis, and gives each category x axis the categories of the chart part
	 * that uses it.
	 */
	static void prepareAxes(ZssCharts chart, AbstractChartAdv chartAdv, boolean containsBar,
			Map<Long, Integer> xAxisMap, Map<Long, Integer> yAxisMap) {
		placeAxes(chart, chartAdv, containsBar, xAxisMap, yAxisMap);
		for (SChartData chartData : chartAdv.getChartData()) {
			if (chartData instanceof GeneralChartDataImpl) {
				final GeneralChartDataImpl data = (GeneralChartDataImpl) chartData;
				final SChartAxis catAxis = data.getCategoryAxis();
				final int numCat = data.getNumOfCategory();
				if (catAxis != null && numCat > 0 && xAxisMap.containsKey(catAxis.getId())) {
					final String[] categories = new String[numCat];
					for (int i = 0; i < numCat; i++) {
						categories[i] = getCategory(data, i);
					}
					chart.getXAxis(xAxisMap.get(catAxis.getId())).setCategories(categories);
				}
			}
		}
	}

	/**
	 * Category and date axes become x axes; a value axis at the bottom or top is an x axis too (as a
	 * scatter's X axis is), unless the chart contains a bar, whose value axis lies at the bottom.
	 */
	private static void placeAxes(ZssCharts chart, AbstractChartAdv chartAdv, boolean containsBar,
			Map<Long, Integer> xAxisMap, Map<Long, Integer> yAxisMap) {
		final List<SChartAxis> xAxes = new ArrayList<>(chartAdv.getCategoryAxises());
		xAxes.addAll(chartAdv.getDateAxises());
		final List<SChartAxis> yAxes = new ArrayList<>();
		for (SChartAxis axis : chartAdv.getValueAxises()) {
			final Position position = ((AbstractChartAxisAdv) axis).getPosition();
			if (!containsBar && (position == Position.BOTTOM || position == Position.TOP)) {
				xAxes.add(axis);
			} else {
				yAxes.add(axis);
			}
		}
		for (SChartAxis axis : xAxes) {
			final int index = xAxisMap.size();
			xAxisMap.put(axis.getId(), index);
			applyAxis(chart.getXAxis(index), axis);
		}
		for (SChartAxis axis : yAxes) {
			final int index = yAxisMap.size();
			yAxisMap.put(axis.getId(), index);
			applyAxis(chart.getYAxis(index), axis);
		}
	}

	/**
	 * A hidden model axis gives a hidden chart axis, one at the top or right an opposite one.
	 */
	private static void applyAxis(Axis target, SChartAxis axis) {
		final AbstractChartAxisAdv axisAdv = (AbstractChartAxisAdv) axis;
		target.setVisible(axisAdv.isVisible());
		target.setOpposite(axisAdv.getPosition() == Position.TOP || axisAdv.getPosition() == Position.RIGHT);
	}

	/**
	 * Combo charts, after the series are added: each y axis gets its range from the ranger and, where
	 * its model axis has a number format, tick labels in that format; x axes are reversed when the
	 * chart contains a bar.
	 */
	static void drawAxisLabelTick(ZssCharts chart, SChart chartInfo, Map<Long, Integer> xAxisMap,
			Map<Long, Integer> yAxisMap, AxisRanger ranger, boolean containsBar) {
		for (SChartAxis axis : chartInfo.getValueAxises()) {
			final Integer index = yAxisMap.get(axis.getId());
			final double[] range = ranger.getRange(axis.getId());
			if (index == null || range == null) {
				continue;
			}
			final YAxis yAxis = chart.getYAxis(index);
			// the axis starts at 0 when nothing is negative, as a spreadsheet shows it
			double min = Math.min(range[0], 0), max = range[1];
			final String format = axis.getFormat();
			if (!Strings.isBlank(format) && !"General".equalsIgnoreCase(format)) {
				final double step = tickStep(max - min);
				final long first = (long) Math.floor(min / step), last = (long) Math.ceil(max / step);
				final Number[] ticks = new Number[(int) (last - first + 1)];
				final JSONArray<String> labels = new JSONArray<>();
				final FormatEngine formatEngine = new FormatEngineImpl();
				final FormatContext formatContext = new FormatContext();
				for (int i = 0; i < ticks.length; i++) {
					ticks[i] = (first + i) * step;
					labels.add(formatEngine.format(format, ticks[i], formatContext, 0).getText());
				}
				min = first * step;
				max = last * step;
				yAxis.setTickPositions(ticks);
				// the formatter looks up the label of a tick by its position among the ticks
				yAxis.getLabels().setFormatter(new JavaScriptValue(
					"';;;;;"
					+ "if(!this.formatted) {"
					+ "this.formatted = " + labels.toJSONString() + ";}"
					+ "return this.formatted[this.axis.tickPositions.indexOf(this.value)];"
					+ ";;;'"
				));
			}
			yAxis.setMin(min);
			yAxis.setMax(max);
		}
		for (int index : xAxisMap.values()) {
			chart.getXAxis(index).setReversed(containsBar);
		}
	}

	/**
	 * A step of 1, 2 or 5 times a power of ten that divides the span into about five ticks.
	 */
	private static double tickStep(double span) {
		if (span <= 0) {
			return 1;
		}
		final double magnitude = Math.pow(10, Math.floor(Math.log10(span / 5)));
		final double residual = span / 5 / magnitude;
		return magnitude * (residual <= 1 ? 1 : residual <= 2 ? 2 : residual <= 5 ? 5 : 10);
	}

	/**
	 * One-type charts, after the model is set: the chart's x and y axes from the model chart's axes,
	 * by the same rules as a combo chart's. Pie and doughnut have no axes.
	 */
	static void drawAxis(ZssCharts chart, SChart chartInfo) {
		final ChartType type = chartInfo.getType();
		if (type == ChartType.PIE || type == ChartType.DOUGHNUT) {
			return;
		}
		final boolean containsBar = type == ChartType.BAR;
		final Map<Long, Integer> xAxisMap = new HashMap<>();
		final Map<Long, Integer> yAxisMap = new HashMap<>();
		placeAxes(chart, (AbstractChartAdv) chartInfo, containsBar, xAxisMap, yAxisMap);
		// the series of a one-type chart lie on its first y axis
		final Long valAxId = yAxisMap.entrySet().stream().filter(e -> e.getValue() == 0)
				.map(Map.Entry::getKey).findFirst().orElse(null);
		final AxisRanger ranger = new AxisRanger();
		for (int i = 0; valAxId != null && i < chart.getSeriesSize(); i++) {
			final List<Point> points = chart.getSeries(i).getData();
			for (int j = 0; j < points.size(); j++) {
				final Point p = points.get(j);
				ranger.scan(valAxId, type, p.getX() == null ? j : p.getX(), p.getY(), chartInfo.getGrouping());
			}
		}
		drawAxisLabelTick(chart, chartInfo, xAxisMap, yAxisMap, ranger, containsBar);
	}

	/**
	 * Collects per value axis the lowest and highest value it must show: plain values as they are,
	 * stacked values as their sums per x (positive and negative apart), percent-stacked ones as
	 * 0..100. A null value is passed over.
	 */
	static class AxisRanger {
		private final Map<Long, double[]> ranges = new HashMap<>();
		private final Map<String, Double> stacks = new HashMap<>();

		void scan(long axisId, ChartType type, Number x, Number y, ChartGrouping grouping) {
			if (y == null) {
				return;
			}
			final double v = y.doubleValue();
			if (grouping == ChartGrouping.PERCENT_STACKED) {
				include(axisId, 0);
				include(axisId, 100);
			} else if (grouping == ChartGrouping.STACKED) {
				// each type stacks on its own, positive and negative values apart
				final String stack = axisId + ":" + type + ":" + x.doubleValue() + (v < 0 ? "-" : "+");
				include(axisId, stacks.merge(stack, v, Double::sum));
			} else {
				include(axisId, v);
			}
		}

		private void include(long axisId, double v) {
			final double[] range = ranges.computeIfAbsent(axisId, id -> new double[] {v, v});
			range[0] = Math.min(range[0], v);
			range[1] = Math.max(range[1], v);
		}

		/**
		 * {lowest, highest} of the axis, or null where no value lies on it.
		 */
		double[] getRange(long axisId) {
			return ranges.get(axisId);
		}
	}
}
