/* Stand-in for the spreadsheet host's book: its own table styles, its default table style name and default chart series colors. */
package io.keikai.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.keikai.model.SBook;
import io.keikai.model.SColor;
import io.keikai.model.STableStyle;

public abstract class AbstractBookAdv implements SBook {
	private final Map<String, STableStyle> tableStyles = new HashMap<>();
	private String defaultTableStyleName;
	private List<SColor> defaultChartSeriesColors = new ArrayList<>();

	public STableStyle getTableStyle(String name) { return tableStyles.get(name); }
	public void addTableStyle(STableStyle style) { tableStyles.put(style.getName(), style); }
	public String getDefaultTableStyleName() { return defaultTableStyleName; }
	public void setDefaultTableStyleName(String name) { defaultTableStyleName = name; }
	public List<SColor> getDefaultChartSeriesColors() { return defaultChartSeriesColors; }
	public void setDefaultChartSeriesColors(List<SColor> colors) { defaultChartSeriesColors = colors; }
}
