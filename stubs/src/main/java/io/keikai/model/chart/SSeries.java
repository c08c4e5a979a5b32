/* Stand-in for the spreadsheet host's chart series: values (or x values), y and z values. Past the end, a value is null and not hidden. */
package io.keikai.model.chart;

public interface SSeries {
	String getName();

	/** the position of the series among all series of its chart */
	int getOrder();

	int getNumOfValue();

	Object getValue(int index);

	boolean isXValueFomulaHidden(int index);

	int getNumOfYValue();

	Object getYValue(int index);

	boolean isYValueFomulaHidden(int index);

	int getNumOfZValue();

	Object getZValue(int index);

	boolean isZValueFomulaHidden(int index);
}
