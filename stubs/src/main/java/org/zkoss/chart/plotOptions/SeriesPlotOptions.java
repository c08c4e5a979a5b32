/* Stand-in for the chart component's plot options of a series type. */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.DataLabels;
import org.zkoss.chart.Marker;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.States;

public class SeriesPlotOptions extends Optionable {
	public void setColor(String color) {
		set("color", color);
	}

	public void setAnimation(boolean animation) {
		set("animation", animation);
	}

	public void setLineWidth(Number lineWidth) {
		set("lineWidth", lineWidth);
	}

	public void setShadow(boolean shadow) {
		set("shadow", shadow);
	}

	public void setPointStart(Number pointStart) {
		set("pointStart", pointStart);
	}

	public void setShowInLegend(boolean showInLegend) {
		set("showInLegend", showInLegend);
	}

	public void setStacking(String stacking) {
		set("stacking", stacking);
	}

	public void setNegativeColor(String negativeColor) {
		set("negativeColor", negativeColor);
	}

	public DataLabels getDataLabels() {
		return child("dataLabels", DataLabels::new);
	}

	public Marker getMarker() {
		return child("marker", Marker::new);
	}

	public States getStates() {
		return child("states", States::new);
	}
}
