/* Stand-in for the chart component's data model type. */
package org.zkoss.chart.model;

public interface ChartsModel {
}
