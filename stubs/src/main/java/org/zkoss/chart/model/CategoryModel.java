/* Stand-in for the chart component's category model: one value per series and category. */
package org.zkoss.chart.model;

import java.util.Collection;

public interface CategoryModel extends ChartsModel {
	void setValue(Comparable<?> series, Comparable<?> category, Number value);

	Collection<Comparable<?>> getSeries();

	Collection<Comparable<?>> getCategories();

	/** the value, or null where the series has none for the category */
	Number getValue(Comparable<?> series, Comparable<?> category);
}
