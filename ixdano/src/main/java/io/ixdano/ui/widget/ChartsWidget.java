package io.ixdano.ui.widget;

import io.keikai.model.SChart;
import io.keikai.ui.Spreadsheet;
import io.keikai.ui.Widget;
import io.ixdano.ui.ZssCharts;
import io.ixdano.util.HighchartsHelper;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * The client widget of one model chart on a spreadsheet: the parent of the chart component drawn
 * from that chart.
 */
public class ChartsWidget extends AbstractComponent implements Widget, WidgetCtrl {
	private final Spreadsheet spreadsheet;
	private final SChart chart;
	private final ZssCharts chartComponent;

	public ChartsWidget(Spreadsheet spreadsheet, SChart chart) {
		this.spreadsheet = spreadsheet;
		this.chart = chart;
		chartComponent = HighchartsHelper.createCharts(chart);
		chartComponent.setParent(this);
		HighchartsHelper.drawCharts(chartComponent, chart);
	}

	public Spreadsheet getSpreadsheet() {
		return spreadsheet;
	}

	/**
	 * The name of the model chart.
	 */
	public String getName() {
		return chart.getName();
	}

	public ZssCharts getChartComponent() {
		return chartComponent;
	}
}
