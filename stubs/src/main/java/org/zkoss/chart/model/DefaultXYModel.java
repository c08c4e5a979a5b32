/* Stand-in for the chart component's XY model, in insertion order. */
package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultXYModel implements XYModel {
	/** the points of each series, each as {x, y} or {x, y, z} */
	private final Map<Comparable<?>, List<Number[]>> points = new LinkedHashMap<>();

	public void addValue(Comparable<?> series, Number x, Number y) {
		addPoint(series, x, y);
	}

	protected void addPoint(Comparable<?> series, Number... point) {
		points.computeIfAbsent(series, s -> new ArrayList<>()).add(point);
	}

	protected Number get(Comparable<?> series, int index, int coordinate) {
		return points.get(series).get(index)[coordinate];
	}

	public Collection<Comparable<?>> getSeries() {
		return points.keySet();
	}

	public int getDataCount(Comparable<?> series) {
		List<Number[]> list = points.get(series);
		return list == null ? 0 : list.size();
	}

	public Number getX(Comparable<?> series, int index) {
		return get(series, index, 0);
	}

	public Number getY(Comparable<?> series, int index) {
		return get(series, index, 1);
	}
}
