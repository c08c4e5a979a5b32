/* Stand-in for the chart component's series: its own plot options and its points. */
package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.plotOptions.SeriesPlotOptions;

public class Series extends SeriesPlotOptions {
	public void setName(String name) {
		set("name", name);
	}

	public void setType(String type) {
		set("type", type);
	}

	public void setData(Point... points) {
		set("data", new ArrayList<>(Arrays.asList(points)));
	}

	@SuppressWarnings("unchecked")
	public List<Point> getData() {
		return (List<Point>) get("data");
	}

	public Point getPoint(int index) {
		return getData().get(index);
	}

	public void setXAxis(int index) {
		set("xAxis", index);
	}

	public void setYAxis(int index) {
		set("yAxis", index);
	}

	public void setZIndex(int zIndex) {
		set("zIndex", zIndex);
	}

	public SeriesPlotOptions getPlotOptions() {
		return this;
	}
}
