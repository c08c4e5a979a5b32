/* Stand-in for the chart component's state options. */
package org.zkoss.chart;

public class States extends Optionable {
	public Hover getHover() {
		return child("hover", Hover::new);
	}
}
