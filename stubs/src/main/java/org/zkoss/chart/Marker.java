/* Stand-in for the chart component's point marker options. */
package org.zkoss.chart;

public class Marker extends Optionable {
	public void setRadius(Number radius) {
		set("radius", radius);
	}

	public void setFillColor(String fillColor) {
		set("fillColor", fillColor);
	}

	public States getStates() {
		return child("states", States::new);
	}
}
