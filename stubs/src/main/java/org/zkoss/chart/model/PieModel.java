/* Stand-in for the chart component's pie model: one value per category. */
package org.zkoss.chart.model;

import java.util.Collection;

public interface PieModel extends ChartsModel {
	void setValue(Comparable<?> category, Number value);

	Collection<Comparable<?>> getCategories();

	Number getValue(Comparable<?> category);
}
