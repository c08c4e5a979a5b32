/* Stand-in for the chart component's navigation options. */
package org.zkoss.chart;

public class Navigation extends Optionable {
	public Optionable getButtonOptions() {
		return child("buttonOptions", Optionable::new);
	}
}
