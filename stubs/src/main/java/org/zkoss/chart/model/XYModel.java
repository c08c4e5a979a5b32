/* Stand-in for the chart component's XY model: a list of (x, y) points per series. */
package org.zkoss.chart.model;

import java.util.Collection;

public interface XYModel extends ChartsModel {
	void addValue(Comparable<?> series, Number x, Number y);

	Collection<Comparable<?>> getSeries();

	int getDataCount(Comparable<?> series);

	Number getX(Comparable<?> series, int index);

	Number getY(Comparable<?> series, int index);
}
