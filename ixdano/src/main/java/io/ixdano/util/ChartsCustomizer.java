package io.ixdano.util;

import io.keikai.model.SChart;
import io.ixdano.ui.ZssCharts;

/**
 * Customizes a chart component after it is drawn from its model chart. One is named by the library
 * property io.keikai.chart.customizer.class, another can be set on a spreadsheet with
 * ChartsHelper.setCustomizer.
 */
public interface ChartsCustomizer {
	void customize(ZssCharts charts, SChart chart);
}
