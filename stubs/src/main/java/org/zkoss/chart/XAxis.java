/* Stand-in for the chart component's x axis options. */
package org.zkoss.chart;

public class XAxis extends Axis {
}
