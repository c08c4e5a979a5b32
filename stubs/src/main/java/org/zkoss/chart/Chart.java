/* Stand-in for the chart component's chart options (type, size, borders, 3D). */
package org.zkoss.chart;

public class Chart extends Optionable {
	public void setWidth(Number width) {
		set("width", width);
	}

	public void setHeight(Number height) {
		set("height", height);
	}
}
