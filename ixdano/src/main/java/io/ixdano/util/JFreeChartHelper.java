/*
 * Turns a model chart into a JFreeChart, choosing the JFreeChart factory by the kind of chart
 * model the manager builds for it. A pie model gives a pie, or a ring for a doughnut. A category
 * model gives a line, area or bar chart, stacked or not, with percent rendering for
 * percent-stacked bars and areas. An XYZ model gives a bubble chart and an XY model a scatter
 * plot. The title text is taken from a throwaway chart component, so the image and the component
 * show the same title. A model of none of these kinds gives an empty category plot without a
 * legend.
 */
package io.ixdano.util;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.ixdano.ui.ZssCharts;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.StackedAreaRenderer;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.xy.DefaultXYZDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.PieModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;

/**
 * A helper class to draw a chart by using JFreeChart, when no render server is set. The points come
 * from ChartsModelManager, so the image plots the same points as the chart component.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JFreeChartHelper {
	// The one manager is shared by every call, and each call asks it for the model of the chart
	// being drawn.
	private static final ChartsModelManager chartsModelManager = new ChartsModelManager();

	public static JFreeChart drawJFreeChart(SChart chart) {
		// the title as the chart component shows it
		final ZssCharts titled = new ZssCharts();
		// The component is used only to read back the title text that setChartTitle puts on it.
		HighchartsHelper.setChartTitle(titled, chart);
		final String title = titled.getTitle().getText();
		// The legend is shown whenever the model chart has any legend position; the side itself is
		// not carried over.
		final boolean legend = chart.getLegendPosition() != null;
		final ChartType type = chart.getType();
		final ChartsModel model = chartsModelManager.getChartsModel(chart);

		if (model instanceof PieModel) {
			final PieModel pie = (PieModel) model;
			final DefaultPieDataset dataset = new DefaultPieDataset();
			for (Comparable category : pie.getCategories()) {
				// Each pie category becomes one slice with the value the pie model holds for it.
				dataset.setValue(category, pie.getValue(category));
			}
			return type == ChartType.DOUGHNUT
					? ChartFactory.createRingChart(title, dataset, legend, false, false)
					: ChartFactory.createPieChart(title, dataset, legend, false, false);
		}
		if (model instanceof CategoryModel) {
			final CategoryModel cat = (CategoryModel) model;
			final DefaultCategoryDataset dataset = new DefaultCategoryDataset();
			// Series are the dataset's rows and categories its columns; each pair is read from the
			// model, so the Sales chart gives 2 series by 3 quarters, 6 values.
			for (Comparable series : cat.getSeries()) {
				for (Comparable category : cat.getCategories()) {
					dataset.addValue(cat.getValue(series, category), series, category);
				}
			}
			final ChartGrouping grouping = chart.getGrouping();
			final boolean stacked = grouping == ChartGrouping.STACKED || grouping == ChartGrouping.PERCENT_STACKED;
			// Only BAR lies horizontal; COLUMN, LINE, AREA and every other category type are drawn
			// vertically.
			final PlotOrientation orientation = type == ChartType.BAR ? PlotOrientation.HORIZONTAL : PlotOrientation.VERTICAL;
			final JFreeChart jfchart;
			if (type == ChartType.LINE) {
				jfchart = ChartFactory.createLineChart(title, null, null, dataset, orientation, legend, false, false);
			} else if (type == ChartType.AREA) {
				jfchart = stacked
						? ChartFactory.createStackedAreaChart(title, null, null, dataset, orientation, legend, false, false)
						: ChartFactory.createAreaChart(title, null, null, dataset, orientation, legend, false, false);
			} else {
				// Every category type that is neither line nor area lands here and is drawn as
				// bars, so the example's COLUMN chart with STANDARD grouping goes through
				// createBarChart.
				jfchart = stacked
						? ChartFactory.createStackedBarChart(title, null, null, dataset, orientation, legend, false, false)
						: ChartFactory.createBarChart(title, null, null, dataset, orientation, legend, false, false);
			}
			// Only the stacked bar and stacked area renderers can show percentages, so a
			// percent-stacked line keeps its plain values.
			if (grouping == ChartGrouping.PERCENT_STACKED) {
				final CategoryItemRenderer renderer = jfchart.getCategoryPlot().getRenderer();
				if (renderer instanceof StackedBarRenderer) {
					((StackedBarRenderer) renderer).setRenderAsPercentages(true);
				} else if (renderer instanceof StackedAreaRenderer) {
					((StackedAreaRenderer) renderer).setRenderAsPercentages(true);
				}
			}
			return jfchart;
		}
		// This case is tested before the XY case, so a model that is both is drawn as bubbles.
		if (model instanceof XYZModel) {
			final XYZModel xyz = (XYZModel) model;
			final DefaultXYZDataset dataset = new DefaultXYZDataset();
			for (Comparable series : xyz.getSeries()) {
				// Row 0 holds x, row 1 y and row 2 z, and each row is as long as the series' point
				// count.
				final double[][] data = new double[3][xyz.getDataCount(series)];
				for (int i = 0; i < data[0].length; i++) {
					data[0][i] = xyz.getX(series, i).doubleValue();
					data[1][i] = xyz.getY(series, i).doubleValue();
					data[2][i] = xyz.getZ(series, i).doubleValue();
				}
				dataset.addSeries(series, data);
			}
			return ChartFactory.createBubbleChart(title, null, null, dataset, PlotOrientation.VERTICAL, legend, false, false);
		}
		if (model instanceof XYModel) {
			final XYModel xy = (XYModel) model;
			final XYSeriesCollection dataset = new XYSeriesCollection();
			for (Comparable series : xy.getSeries()) {
				// Points keep the model's order because autoSort is false, and repeated x values
				// are allowed.
				final XYSeries points = new XYSeries(series, false, true);
				for (int i = 0; i < xy.getDataCount(series); i++) {
					points.add(xy.getX(series, i), xy.getY(series, i));
				}
				dataset.addSeries(points);
			}
			return ChartFactory.createScatterPlot(title, null, null, dataset, PlotOrientation.VERTICAL, legend, false, false);
		}
		// a type with no model (radar, surface, stock, of-pie) is left without series, as the chart
		// component leaves it
		return new JFreeChart(title, JFreeChart.DEFAULT_TITLE_FONT, new CategoryPlot(), false);
	}
}
