/* Stand-in for the chart component's XYZ model, in insertion order. */
package org.zkoss.chart.model;

public class DefaultXYZModel extends DefaultXYModel implements XYZModel {
	public void addValue(Comparable<?> series, Number x, Number y, Number z) {
		addPoint(series, x, y, z);
	}

	public Number getZ(Comparable<?> series, int index) {
		return get(series, index, 2);
	}
}
