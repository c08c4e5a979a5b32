/* Stand-in for the chart component's hover state options. */
package org.zkoss.chart;

public class Hover extends Optionable {
	public void setLineWidth(Number lineWidth) {
		set("lineWidth", lineWidth);
	}
}
