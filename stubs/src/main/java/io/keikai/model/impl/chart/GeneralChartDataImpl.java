/* Stand-in for the spreadsheet host's chart part of one type: categories, series and the axes it is drawn on. */
package io.keikai.model.impl.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.SChartAxis;
import io.keikai.model.chart.SChartData;
import io.keikai.model.chart.SGeneralChartData;
import io.keikai.model.chart.SSeries;
import io.keikai.model.impl.AbstractChartAdv;
import io.keikai.model.impl.AbstractSeriesAdv;

public class GeneralChartDataImpl implements SGeneralChartData {
	private final SChart chart;
	private final ChartType type;
	private List<Object> categories = List.of();
	private final Set<Integer> hiddenCategories = new HashSet<>();
	private final List<SSeries> series = new ArrayList<>();
	private SChartAxis categoryAxis;
	private final List<SChartAxis> valueAxes = new ArrayList<>();

	/** a part of the chart, added to its parts */
	public GeneralChartDataImpl(SChart chart, ChartType type) {
		this.chart = chart;
		this.type = type;
		((AbstractChartAdv) chart).getChartData().add(this);
	}

	public SChart getChart() { return chart; }
	public ChartType getType() { return type; }
	public int getNumOfCategory() { return categories.size(); }
	public Object getCategory(int index) { return index < categories.size() ? categories.get(index) : null; }
	public void setCategories(Object... categories) { this.categories = Arrays.asList(categories); }
	public boolean isCategoryHidden(int index) { return hiddenCategories.contains(index); }
	public void setCategoryHidden(int index) { hiddenCategories.add(index); }
	public int getNumOfSeries() { return series.size(); }
	public SSeries getSeries(int index) { return series.get(index); }
	public SChartAxis getCategoryAxis() { return categoryAxis; }
	public void setCategoryAxis(SChartAxis axis) { categoryAxis = axis; }
	public List<SChartAxis> getValueAxes() { return valueAxes; }

	/** adds the series, ordered after every series already in the chart */
	public void addSeries(AbstractSeriesAdv s) {
		int order = 0;
		for (SChartData part : ((AbstractChartAdv) chart).getChartData()) {
			order += ((SGeneralChartData) part).getNumOfSeries();
		}
		s.setOrder(order);
		series.add(s);
	}
}
