/* Stand-in for the chart component: its options, the series and axes it holds, and a data model turned into series. */
package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.PieModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.zk.ui.AbstractComponent;

public class Charts extends AbstractComponent {
	private final PlotData plotData = new PlotData();
	private final List<Series> series = new ArrayList<>();
	private final List<XAxis> xAxes = new ArrayList<>();
	private final List<YAxis> yAxes = new ArrayList<>();

	public Charts() {
		plotData.set("series", series);
		plotData.set("xAxis", xAxes);
		plotData.set("yAxis", yAxes);
	}

	public PlotData getPlotData() {
		return plotData;
	}

	private Chart chart() {
		return plotData.getChart();
	}

	public void setType(String type) {
		chart().set("type", type);
	}

	/** a bar chart is drawn inverted, its categories down the vertical axis */
	public boolean isInverted() {
		return "bar".equals(chart().get("type"));
	}

	public void setAnimation(boolean animation) {
		chart().set("animation", animation);
	}

	public void setBorderWidth(Number borderWidth) {
		chart().set("borderWidth", borderWidth);
	}

	public void setBorderColor(String borderColor) {
		chart().set("borderColor", borderColor);
	}

	public void setBackgroundColor(String backgroundColor) {
		chart().set("backgroundColor", backgroundColor);
	}

	public void setMargin(Number[] margin) {
		chart().set("margin", Arrays.asList(margin));
	}

	public void setShowAxes(boolean showAxes) {
		chart().set("showAxes", showAxes);
	}

	public Options3D getOptions3D() {
		return chart().child("options3d", Options3D::new);
	}

	public void setOptions3D(Options3D options3D) {
		chart().set("options3d", options3D);
	}

	public void setColors(List<Color> colors) {
		plotData.set("colors", colors);
	}

	public Title getTitle() {
		return plotData.child("title", Title::new);
	}

	public void setTitle(Title title) {
		plotData.set("title", title);
	}

	public void setTitle(String text) {
		getTitle().setText(text);
	}

	public Legend getLegend() {
		return plotData.child("legend", Legend::new);
	}

	public void setLegend(Legend legend) {
		plotData.set("legend", legend);
	}

	public Tooltip getTooltip() {
		return plotData.child("tooltip", Tooltip::new);
	}

	public Optionable getCredits() {
		return plotData.child("credits", Optionable::new);
	}

	public Optionable getExporting() {
		return plotData.child("exporting", Optionable::new);
	}

	public Navigation getNavigation() {
		return plotData.child("navigation", Navigation::new);
	}

	public PlotOptions getPlotOptions() {
		return plotData.child("plotOptions", PlotOptions::new);
	}

	public int getSeriesSize() {
		return series.size();
	}

	/** the series at the index, created (with those before it) where missing */
	public Series getSeries(int index) {
		return entry(series, index, Series::new);
	}

	public void addSeries(Series s) {
		((Optionable) s).owner = series;
		series.add(s);
	}

	public int getXAxisSize() {
		return xAxes.size();
	}

	public XAxis getXAxis() {
		return getXAxis(0);
	}

	public XAxis getXAxis(int index) {
		return entry(xAxes, index, XAxis::new);
	}

	public int getyAxisSize() {
		return yAxes.size();
	}

	public YAxis getYAxis() {
		return getYAxis(0);
	}

	public YAxis getYAxis(int index) {
		return entry(yAxes, index, YAxis::new);
	}

	private static <T extends Optionable> T entry(List<T> list, int index, java.util.function.Supplier<T> creator) {
		while (list.size() <= index) {
			T created = creator.get();
			created.owner = list;
			list.add(created);
		}
		return list.get(index);
	}

	/**
	 * Replaces the series with the model's: a pie model gives one series of named points, a
	 * category model one series per series key (one point per category, the categories on the
	 * x axis), XY and XYZ models one series per key of (x, y) or (x, y, z) points.
	 */
	public void setModel(ChartsModel model) {
		// This stub copies the model's values into series once, so later changes to the model
		// never reach the chart; ZK Charts instead keeps the model and redraws when its data
		// changes.
		series.clear();
		if (model instanceof PieModel) {
			PieModel pie = (PieModel) model;
			List<Point> points = new ArrayList<>();
			for (Comparable<?> category : pie.getCategories()) {
				Point point = new Point(pie.getValue(category));
				point.set("name", category);
				points.add(point);
			}
			getSeries(0).set("data", points);
		} else if (model instanceof CategoryModel) {
			CategoryModel cat = (CategoryModel) model;
			for (Comparable<?> key : cat.getSeries()) {
				Series s = getSeries(series.size());
				s.set("name", key);
				List<Point> points = new ArrayList<>();
				for (Comparable<?> category : cat.getCategories()) {
					points.add(new Point(cat.getValue(key, category)));
				}
				s.set("data", points);
			}
			getXAxis().set("categories", new ArrayList<>(cat.getCategories()));
		} else if (model instanceof XYModel) {
			XYModel xy = (XYModel) model;
			for (Comparable<?> key : xy.getSeries()) {
				Series s = getSeries(series.size());
				s.set("name", key);
				List<Point> points = new ArrayList<>();
				for (int i = 0; i < xy.getDataCount(key); i++) {
					Point point = new Point(xy.getY(key, i));
					point.setX(xy.getX(key, i));
					if (model instanceof XYZModel) {
						point.set("z", ((XYZModel) model).getZ(key, i));
					}
					points.add(point);
				}
				s.set("data", points);
			}
		}
	}
}
