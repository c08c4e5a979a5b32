/* Stand-in for the chart component's pie model, in insertion order. */
package org.zkoss.chart.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultPieModel implements PieModel {
	private final Map<Comparable<?>, Number> values = new LinkedHashMap<>();

	public void setValue(Comparable<?> category, Number value) {
		values.put(category, value);
	}

	public Collection<Comparable<?>> getCategories() {
		return values.keySet();
	}

	public Number getValue(Comparable<?> category) {
		return values.get(category);
	}
}
