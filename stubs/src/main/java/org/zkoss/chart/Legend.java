/* Stand-in for the chart component's legend options. */
package org.zkoss.chart;

public class Legend extends Optionable {
	public void setAlign(String align) {
		set("align", align);
	}

	public void setVerticalAlign(String verticalAlign) {
		set("verticalAlign", verticalAlign);
	}

	public void setLayout(String layout) {
		set("layout", layout);
	}
}
