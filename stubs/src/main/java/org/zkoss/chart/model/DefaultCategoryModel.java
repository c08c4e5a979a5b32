/* Stand-in for the chart component's category model, in insertion order. */
package org.zkoss.chart.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DefaultCategoryModel implements CategoryModel {
	private final Map<Comparable<?>, Map<Comparable<?>, Number>> values = new LinkedHashMap<>();
	private final Set<Comparable<?>> categories = new LinkedHashSet<>();

	public void setValue(Comparable<?> series, Comparable<?> category, Number value) {
		values.computeIfAbsent(series, s -> new LinkedHashMap<>()).put(category, value);
		categories.add(category);
	}

	public Collection<Comparable<?>> getSeries() {
		return values.keySet();
	}

	public Collection<Comparable<?>> getCategories() {
		return categories;
	}

	public Number getValue(Comparable<?> series, Comparable<?> category) {
		Map<Comparable<?>, Number> seriesValues = values.get(series);
		return seriesValues == null ? null : seriesValues.get(category);
	}
}
