/*
 * Checks how charts components are found on a spreadsheet and kept in step with their model
 * charts. It also checks that both customizer sources are applied when a ChartsWidget builds its
 * component. getAllCharts is expected to return one component per ChartsWidget, in the order the
 * widgets were added, and to skip other widgets.
 */
package io.ixdano.util;

import static io.ixdano.util.Fixtures.chart;
import static io.ixdano.util.Fixtures.series;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.chart.LineChartDataImpl;
import io.keikai.ui.Spreadsheet;
import io.keikai.ui.Widget;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.ChartsWidget;

import java.util.List;

import org.junit.jupiter.api.Test;

class ChartsHelperTest {

	/**
	 * This customizer is named through a system property by class name, so it must be public and
	 * have a no-argument constructor. It marks each charts component with the chart's name.
	 */
	public static class LibraryCustomizer implements ChartsCustomizer {
		public void customize(ZssCharts charts, SChart chart) {
			charts.setAttribute("byLibrary", chart.getName());
		}
	}

	private static ChartImpl line(String name) {
		ChartImpl chart = chart(name);
		series(new LineChartDataImpl(chart, ChartGrouping.STANDARD), "S", 1, 2);
		return chart;
	}

	@Test
	void findsTheChartsOfWidgetsByNameAndRedrawsThem() {
		Spreadsheet spreadsheet = new Spreadsheet();
		ChartImpl first = line("First");
		spreadsheet.addClientWidget(new ChartsWidget(spreadsheet, first));
		// A plain widget sits between the two chart widgets and must be skipped, so the list has
		// two entries, not three.
		spreadsheet.addClientWidget(new Widget() {});
		ChartsWidget second = new ChartsWidget(spreadsheet, line("Second"));
		spreadsheet.addClientWidget(second);

		List<ZssCharts> all = ChartsHelper.getAllCharts(spreadsheet);
		assertEquals(2, all.size());
		assertSame(second.getChartComponent(), all.get(1));
		assertSame(second.getChartComponent(), ChartsHelper.getChartsByName(spreadsheet, "Second"));
		assertNull(ChartsHelper.getChartsByName(spreadsheet, "Third"));

		// Only the first chart gains a second series. updateChart must redraw that chart's
		// component alone and leave the second at one series.
		series((GeneralChartDataImpl) first.getData(), "T", 3, 4);
		ChartsHelper.updateChart(spreadsheet, first);
		assertEquals(2, all.get(0).getSeriesSize());
		assertEquals(1, all.get(1).getSeriesSize());
	}

	@Test
	void customizersOfLibraryAndSpreadsheetAreBothCalled() {
		// The property is set before the widget is built. It is cleared in finally so that later
		// tests in the same JVM do not pick up this customizer.
		System.setProperty(ChartsHelper.CUSTOMIZER_ATTR_CLZ, LibraryCustomizer.class.getName());
		try {
			Spreadsheet spreadsheet = new Spreadsheet();
			ChartsHelper.setCustomizer(spreadsheet, (charts, chart) -> charts.setAttribute("bySpreadsheet", chart.getName()));
			ZssCharts charts = new ChartsWidget(spreadsheet, line("Custom")).getChartComponent();
			assertEquals("Custom", charts.getAttribute("byLibrary"));
			assertEquals("Custom", charts.getAttribute("bySpreadsheet"));
		} finally {
			System.clearProperty(ChartsHelper.CUSTOMIZER_ATTR_CLZ);
		}
	}
}
