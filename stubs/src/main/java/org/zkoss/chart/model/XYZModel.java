/* Stand-in for the chart component's XYZ model: a list of (x, y, z) points per series. */
package org.zkoss.chart.model;

public interface XYZModel extends XYModel {
	void addValue(Comparable<?> series, Number x, Number y, Number z);

	Number getZ(Comparable<?> series, int index);
}
