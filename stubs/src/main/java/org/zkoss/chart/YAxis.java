/* Stand-in for the chart component's y axis options. */
package org.zkoss.chart;

public class YAxis extends Axis {
	public void setReversedStacks(boolean reversedStacks) {
		set("reversedStacks", reversedStacks);
	}
}
