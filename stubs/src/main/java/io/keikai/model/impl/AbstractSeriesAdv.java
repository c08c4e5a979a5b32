/* Stand-in for the spreadsheet host's chart series: values (x values for scatter and bubble), y and z values, hidden points, colors and data labels. */
package io.keikai.model.impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.keikai.model.SColor;
import io.keikai.model.chart.SSeries;

public abstract class AbstractSeriesAdv implements SSeries {
	private final String name;
	private int order;
	private List<Object> values, yValues = List.of(), zValues = List.of();
	/** points whose cells are hidden */
	private final Set<Integer> hidden = new HashSet<>();
	private final Map<Integer, SColor> dataPointColors = new HashMap<>();
	private SColor defaultColor;
	private boolean dataLabelsVisible;

	protected AbstractSeriesAdv(String name, Object... values) {
		this.name = name;
		this.values = Arrays.asList(values);
	}

	private static Object get(List<Object> list, int index) {
		return index < list.size() ? list.get(index) : null;
	}

	public String getName() { return name; }
	public int getOrder() { return order; }
	public void setOrder(int order) { this.order = order; }
	public int getNumOfValue() { return values.size(); }
	public Object getValue(int index) { return get(values, index); }
	public int getNumOfXValue() { return values.size(); }
	public int getNumOfYValue() { return yValues.size(); }
	public Object getYValue(int index) { return get(yValues, index); }
	public void setYValues(Object... yValues) { this.yValues = Arrays.asList(yValues); }
	public int getNumOfZValue() { return zValues.size(); }
	public Object getZValue(int index) { return get(zValues, index); }
	public void setZValues(Object... zValues) { this.zValues = Arrays.asList(zValues); }
	public void setHidden(int index) { hidden.add(index); }
	public boolean isXValueFomulaHidden(int index) { return hidden.contains(index); }
	public boolean isYValueFomulaHidden(int index) { return hidden.contains(index); }
	public boolean isZValueFomulaHidden(int index) { return hidden.contains(index); }
	public Map<Integer, SColor> getDataPointColors() { return dataPointColors; }
	public SColor getDefaultColor() { return defaultColor; }
	public void setDefaultColor(SColor defaultColor) { this.defaultColor = defaultColor; }
	public boolean isDataLabelsVisible() { return dataLabelsVisible; }
	public void setDataLabelsVisible(boolean visible) { dataLabelsVisible = visible; }
}
