/* Stand-in for the chart component's options root, as the chart is sent to the client. */
package org.zkoss.chart;

public class PlotData extends Optionable {
	public Chart getChart() {
		return child("chart", Chart::new);
	}
}
