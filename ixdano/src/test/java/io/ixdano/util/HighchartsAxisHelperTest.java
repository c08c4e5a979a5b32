/*
 * Checks the axis helpers used when drawing charts. AxisRanger collects each axis's value range
 * from scanned points, and getCategory names categories that are missing. prepareAxes assigns
 * value axes to x or y indexes depending on whether a bar lays a value axis at the bottom.
 */
package io.ixdano.util;

import static io.ixdano.util.Fixtures.axis;
import static io.ixdano.util.Fixtures.chart;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.ixdano.ui.ZssCharts;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HighchartsAxisHelperTest {

	@Test
	void rangerSumsStacksApartAndSpansPercentStacksToHundred() {
		HighchartsAxisHelper.AxisRanger ranger = new HighchartsAxisHelper.AxisRanger();
		// On axis 1, the stacked columns at category 0 sum 3+4 to 7 and keep the -2 apart, and
		// category 1 gives -5. The line's 6 does not add to the column stack, so the range is [-5,
		// 7].
		ranger.scan(1, ChartType.COLUMN, 0, 3, ChartGrouping.STACKED);
		ranger.scan(1, ChartType.COLUMN, 0, 4, ChartGrouping.STACKED);
		ranger.scan(1, ChartType.COLUMN, 0, -2, ChartGrouping.STACKED);
		ranger.scan(1, ChartType.COLUMN, 1, -5, ChartGrouping.STACKED);
		ranger.scan(1, ChartType.LINE, 0, 6, ChartGrouping.STACKED);
		assertArrayEquals(new double[] {-5, 7}, ranger.getRange(1));
		// A percent-stacked value spans 0 to 100 whatever its size.
		ranger.scan(2, ChartType.AREA, 0, 30, ChartGrouping.PERCENT_STACKED);
		assertArrayEquals(new double[] {0, 100}, ranger.getRange(2));
		// A null value leaves axis 3 with no range, so getRange returns null.
		ranger.scan(3, ChartType.LINE, 0, null, ChartGrouping.STANDARD);
		assertNull(ranger.getRange(3));
	}

	@Test
	void missingCategoryIsItsOneBasedIndex() {
		GeneralChartDataImpl data = new GeneralChartDataImpl(chart("C"), ChartType.LINE);
		// The second category is null, and index 5 lies beyond the two categories. Both fall back
		// to index+1 as text.
		data.setCategories("a", null);
		assertEquals("a", HighchartsAxisHelper.getCategory(data, 0));
		assertEquals("2", HighchartsAxisHelper.getCategory(data, 1));
		assertEquals("6", HighchartsAxisHelper.getCategory(data, 5));
	}

	@Test
	void valueAxisAtBottomIsXUnlessABarLaysItThere() throws Exception {
		// Axis 1 at the bottom becomes x axis 0, and the left and right axes become y axes 0 and
		// 1. The hidden left axis is drawn with visible false, and the right one is opposite.
		ChartImpl chart = chart("Combo");
		axis(chart.getValueAxises(), 1, Position.BOTTOM);
		axis(chart.getValueAxises(), 2, Position.LEFT).setVisible(false);
		axis(chart.getValueAxises(), 3, Position.RIGHT);
		Map<Long, Integer> x = new HashMap<>(), y = new HashMap<>();
		ZssCharts charts = new ZssCharts();
		HighchartsAxisHelper.prepareAxes(charts, chart, false, x, y);
		assertEquals(Map.of(1L, 0), x);
		assertEquals(Map.of(2L, 0, 3L, 1), y);
		Map<?, ?> o = Fixtures.options(charts);
		assertEquals(false, Fixtures.at(o, "yAxis", 0, "visible"));
		assertEquals(true, Fixtures.at(o, "yAxis", 1, "opposite"));

		x.clear();
		y.clear();
		// With the bar flag set, every value axis, the bottom one included, is kept as a y axis in
		// list order.
		HighchartsAxisHelper.prepareAxes(new ZssCharts(), chart, true, x, y);
		assertEquals(Map.of(), x);
		assertEquals(Map.of(1L, 0, 2L, 1, 3L, 2), y);
	}
}
