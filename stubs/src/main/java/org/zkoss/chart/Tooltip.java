/* Stand-in for the chart component's tooltip options. */
package org.zkoss.chart;

public class Tooltip extends Optionable {
}
