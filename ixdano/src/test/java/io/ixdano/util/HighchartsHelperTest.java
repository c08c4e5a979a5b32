/*
 * Checks the Highcharts options that HighchartsHelper draws from model charts, read back through
 * options and at. The tests cover chart type, categories, series data, colours, axis ranges and
 * formatted ticks, stacking, titles, legends, 3D, data labels, combo charts on two value axes,
 * sparklines and the chart area. Most tests start from column or combo, which wire category and
 * value axes into the chart data. They then change one chart setting and draw again, so each
 * assertion sees a fresh drawing of the same model.
 */
package io.ixdano.util;

import static io.keikai.model.SChart.ChartGrouping.*;
import static io.keikai.model.SChart.ChartType.*;
import static io.ixdano.util.Fixtures.at;
import static io.ixdano.util.Fixtures.axis;
import static io.ixdano.util.Fixtures.chart;
import static io.ixdano.util.Fixtures.draw;
import static io.ixdano.util.Fixtures.options;
import static io.ixdano.util.Fixtures.series;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartLegendPosition;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.BookImpl;
import io.keikai.model.impl.ChartAxisImpl;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.SeriesImpl;
import io.keikai.model.impl.SheetImpl;
import io.keikai.model.impl.chart.AreaChartDataImpl;
import io.keikai.model.impl.chart.BarChartDataImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.chart.LineChartDataImpl;
import io.ixdano.ui.ZssCharts;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class HighchartsHelperTest {

	/**
	 * Builds a column chart named Sales over Q1 and Q2, with category axis 1 at the bottom and
	 * value axis 2 on the left. Series A is fixed at 3 and 5, and series B takes the given values.
	 */
	private static ChartImpl column(ChartGrouping grouping, Object... values) {
		ChartImpl chart = chart("Sales");
		ChartAxisImpl cat = axis(chart.getCategoryAxises(), 1, Position.BOTTOM);
		ChartAxisImpl val = axis(chart.getValueAxises(), 2, Position.LEFT);
		BarChartDataImpl data = new BarChartDataImpl(chart, COLUMN, grouping);
		data.setCategories("Q1", "Q2");
		data.setCategoryAxis(cat);
		data.getValueAxes().add(val);
		series(data, "A", 3, 5);
		series(data, "B", values);
		return chart;
	}

	@Test
	void columnChartGivesSeriesCategoriesColorsAndAxes() throws Exception {
		// With A = 3,5 and B = 4,-2, the y axis spans the extreme values, -2 to 5. Point values
		// come back as Long and the range bounds as Double.
		Map<?, ?> o = options(draw(column(STANDARD, 4, -2), false));
		assertEquals("column", at(o, "chart", "type"));
		assertEquals(List.of("Q1", "Q2"), at(o, "xAxis", 0, "categories"));
		assertEquals("B", at(o, "series", 1, "name"));
		assertEquals(-2L, at(o, "series", 1, "data", 1, "y"));
		// With no chart, series or book colours set, the built-in colours are used, one for each
		// of the two series.
		assertEquals(List.of("#4472c4", "#ed7d31"), at(o, "colors"));
		assertEquals(-2.0, at(o, "yAxis", 0, "min"));
		assertEquals(5.0, at(o, "yAxis", 0, "max"));
	}

	@Test
	void stackedColumnsRangeOverTheirSums() throws Exception {
		// Stacked, Q1 sums to 3+4=7 and Q2 to 5+6=11, so the axis runs from 0 to 11.
		// reversedStacks is set to false.
		Map<?, ?> o = options(draw(column(STACKED, 4, 6), false));
		assertEquals("normal", at(o, "plotOptions", "column", "stacking"));
		assertEquals(0.0, at(o, "yAxis", 0, "min"));
		assertEquals(11.0, at(o, "yAxis", 0, "max"));
		assertEquals(false, at(o, "yAxis", 0, "reversedStacks"));
		// Percent stacking takes the value axis up to 100 whatever the sums are.
		o = options(draw(column(PERCENT_STACKED, 4, 6), false));
		assertEquals("percent", at(o, "plotOptions", "column", "stacking"));
		assertEquals(100.0, at(o, "yAxis", 0, "max"));
	}

	@Test
	void areaStacksByGrouping() throws Exception {
		// Each grouping is drawn in turn. STANDARD gives no area plot options at all, STACKED
		// gives normal stacking and PERCENT_STACKED gives percent.
		for (ChartGrouping grouping : ChartGrouping.values()) {
			ChartImpl chart = chart("Area");
			series(new AreaChartDataImpl(chart, grouping), "A", 1, 2);
			Object stacking = at(options(draw(chart, false)), "plotOptions", "area");
			assertEquals(grouping == STANDARD ? null : grouping == STACKED ? "normal" : "percent",
					stacking == null ? null : at(stacking, "stacking"));
		}
	}

	@Test
	void numberFormatOfValueAxisGivesFormattedTicks() {
		// Series A (3,5) and B (1200,1800) on the #,##0 axis give fixed tick positions 0 to 2000
		// in steps of 500. The labels are formatted with that format, and the label formatter
		// looks each tick up by its index in tickPositions.
		ChartImpl chart = column(STANDARD, 1200, 1800);
		((ChartAxisImpl) chart.getValueAxises().get(0)).setFormat("#,##0");
		String json = draw(chart, false).getPlotData().toJSONString();
		assertTrue(json.contains("\"tickPositions\":[0.0,500.0,1000.0,1500.0,2000.0]"), json);
		assertTrue(json.contains("[\"0\",\"500\",\"1,000\",\"1,500\",\"2,000\"]"), json);
		assertTrue(json.contains("this.formatted[this.axis.tickPositions.indexOf(this.value)]"), json);
	}

	@Test
	void pieGivesNamedSlicesAndDoughnutAHole() throws Exception {
		ChartImpl chart = chart("Pie");
		GeneralChartDataImpl data = new GeneralChartDataImpl(chart, PIE);
		data.setCategories("North", "South");
		// One series over two categories makes two named slices. The series name Share becomes the
		// title, as a lone series does for other charts.
		series(data, "Share", 45, 55);
		Map<?, ?> o = options(draw(chart, false));
		assertEquals("pie", at(o, "chart", "type"));
		assertEquals("South", at(o, "series", 0, "data", 1, "name"));
		assertEquals(55L, at(o, "series", 0, "data", 1, "y"));
		assertEquals("Share", at(o, "title", "text"));
		assertEquals(true, at(o, "plotOptions", "pie", "showInLegend"));
		// The pie is expected to get six colours, not one per series.
		assertEquals(6, ((List<?>) at(o, "colors")).size());
		// Only the doughnut gets innerSize. It is drawn as a pie with an 80% hole.
		assertNull(at(o, "plotOptions", "pie", "innerSize"));

		ChartImpl doughnut = chart("Doughnut");
		series(new GeneralChartDataImpl(doughnut, DOUGHNUT), "Share", 45, 55);
		o = options(draw(doughnut, false));
		assertEquals("pie", at(o, "chart", "type"));
		assertEquals("80%", at(o, "plotOptions", "pie", "innerSize"));
	}

	@Test
	void scatterWithoutXValuesGetsNumberedCategoriesAndBubbleKeepsZ() throws Exception {
		ChartImpl chart = chart("Scatter");
		GeneralChartDataImpl data = new GeneralChartDataImpl(chart, SCATTER);
		// A scatter series with y values but no x values gets numbered categories 1 to 3. Each
		// point's x is its zero-based index, so the third point has x 2.
		series(data, "S").setYValues(4, 6, 8);
		Map<?, ?> o = options(draw(chart, false));
		assertEquals(List.of("1", "2", "3"), at(o, "xAxis", 0, "categories"));
		assertEquals(2L, at(o, "series", 0, "data", 2, "x"));

		chart = chart("Scatter");
		// When x values are present, no categories are set and x comes from the plain values, 20
		// for the second point.
		series(new GeneralChartDataImpl(chart, SCATTER), "S", 10, 20).setYValues(1, 2);
		o = options(draw(chart, false));
		assertNull(at(o, "xAxis", 0, "categories"));
		assertEquals(20L, at(o, "series", 0, "data", 1, "x"));

		chart = chart("Bubble");
		// Two x, two y and one z value yield a single bubble point, which keeps z 5.
		series(new GeneralChartDataImpl(chart, BUBBLE), "B", 1, 2).setYValues(3, 4);
		((SeriesImpl) ((GeneralChartDataImpl) chart.getData()).getSeries(0)).setZValues(5);
		o = options(draw(chart, false));
		assertEquals("bubble", at(o, "chart", "type"));
		assertEquals(1, ((List<?>) at(o, "series", 0, "data")).size());
		assertEquals(5L, at(o, "series", 0, "data", 0, "z"));
	}

	@Test
	void colorsComeFromChartThenSeriesThenBookThenBuiltIn() throws Exception {
		// The book's default list has one colour, yet both series are expected to get it.
		ChartImpl chart = column(STANDARD, 4, 6);
		((BookImpl) chart.getSheet().getBook()).setDefaultChartSeriesColors(List.of(() -> "#333333"));
		assertEquals(List.of("#333333", "#333333"), at(options(draw(chart, false)), "colors"));

		SeriesImpl first = (SeriesImpl) ((GeneralChartDataImpl) chart.getData()).getSeries(0);
		// A series' default colour replaces the book colour for that series only. A data-point
		// colour applies just to the point at index 1, and point 0 gets no colour of its own.
		first.setDefaultColor(() -> "#222222");
		first.getDataPointColors().put(1, () -> "#444444");
		Map<?, ?> o = options(draw(chart, false));
		assertEquals(List.of("#222222", "#333333"), at(o, "colors"));
		assertEquals("#222222", at(o, "series", 0, "color"));
		assertEquals("#444444", at(o, "series", 0, "data", 1, "color"));
		assertNull(at(o, "series", 0, "data", 0, "color"));

		// Once the chart has its own series colours, the colours list is that list alone, here a
		// single entry.
		chart.getSeriesColors().add(() -> "#111111");
		assertEquals(List.of("#111111"), at(options(draw(chart, false)), "colors"));
	}

	@Test
	void titleIsExplicitElseFirstSeriesElseDefaultUnlessDeleted() throws Exception {
		ChartImpl chart = chart("Line");
		LineChartDataImpl data = new LineChartDataImpl(chart, STANDARD);
		// A lone named series gives its name as the title, and an explicit title wins over it.
		series(data, "Only", 1);
		assertEquals("Only", at(options(draw(chart, false)), "title", "text"));
		chart.setTitle("Explicit");
		assertEquals("Explicit", at(options(draw(chart, false)), "title", "text"));
		chart.setTitle(null);
		// With no explicit title, setting auto-title deleted removes the title. With two series
		// and no deletion, the default "Chart Title" is used, and setting showTitle to false
		// removes the title again.
		chart.setAutoTitleDeleted(true);
		assertNull(at(options(draw(chart, false)), "title", "text"));
		chart.setAutoTitleDeleted(false);
		series(data, "Second", 2);
		assertEquals("Chart Title", at(options(draw(chart, false)), "title", "text"));
		chart.setShowTitle(false);
		assertNull(at(options(draw(chart, false)), "title", "text"));
	}

	@Test
	void legendPositionGivesAlignAndLayout() throws Exception {
		ChartImpl chart = column(STANDARD, 1, 2);
		// With no legend position, the legend is disabled. Each listed position maps to its align,
		// verticalAlign and layout values.
		assertEquals(false, at(options(draw(chart, false)), "legend", "enabled"));
		String[][] expected = {{"BOTTOM", "center", "bottom", "horizontal"}, {"LEFT", "left", "middle", "vertical"},
				{"TOP_RIGHT", "right", "top", "vertical"}};
		for (String[] e : expected) {
			chart.setLegendPosition(ChartLegendPosition.valueOf(e[0]));
			Object legend = at(options(draw(chart, false)), "legend");
			assertEquals(List.of(e[1], e[2], e[3]), List.of(at(legend, "align"), at(legend, "verticalAlign"), at(legend, "layout")));
		}
	}

	@Test
	void threeDOptionsDependOnType() throws Exception {
		ChartImpl chart = column(STANDARD, 1, 2);
		assertNull(at(options(draw(chart, false)), "chart", "options3d"));
		chart.setThreeD(true);
		Object o3d = at(options(draw(chart, false)), "chart", "options3d");
		// A 3D column uses alpha 6, beta 6, depth 50 and viewDistance 25. A 3D pie uses alpha 50
		// instead, with a pie depth of 35.
		assertEquals(List.of(true, 6L, 6L, 50L, 25L), List.of(at(o3d, "enabled"), at(o3d, "alpha"), at(o3d, "beta"), at(o3d, "depth"), at(o3d, "viewDistance")));

		ChartImpl pie = chart("Pie");
		pie.setThreeD(true);
		series(new GeneralChartDataImpl(pie, PIE), "P", 1, 2);
		Map<?, ?> o = options(draw(pie, false));
		assertEquals(50L, at(o, "chart", "options3d", "alpha"));
		assertEquals(35L, at(o, "plotOptions", "pie", "depth"));
	}

	@Test
	void dataLabelsOnlyForSeriesShowingThemAndFormattedForScatter() throws Exception {
		ChartImpl chart = column(STANDARD, 1, 2);
		((SeriesImpl) ((GeneralChartDataImpl) chart.getData()).getSeries(1)).setDataLabelsVisible(true);
		// Data labels appear only when drawing with dataLabelsEnabled true, and only on series set
		// to show them, here series 1.
		assertNull(at(options(draw(chart, false)), "series", 1, "dataLabels"));
		Map<?, ?> o = options(draw(chart, true));
		assertNull(at(o, "series", 0, "dataLabels"));
		assertEquals(true, at(o, "series", 1, "dataLabels", "enabled"));

		ChartImpl scatter = chart("Scatter");
		// Axis 1 at the bottom serves as the scatter's x axis, and axis 2 on the left carries the
		// 0.0 format. The y values 4 and 6.25 are therefore expected as labels 4.0 and 6.3.
		axis(scatter.getValueAxises(), 1, Position.BOTTOM);
		axis(scatter.getValueAxises(), 2, Position.LEFT).setFormat("0.0");
		SeriesImpl s = series(new GeneralChartDataImpl(scatter, SCATTER), "S", 1, 2);
		s.setYValues(4, 6.25);
		s.setDataLabelsVisible(true);
		String json = draw(scatter, true).getPlotData().toJSONString();
		assertTrue(json.contains("this.formatted = [\"4.0\",\"6.3\"];"), json);
	}

	/** a column part on the left value axis and a line part on the right one, over the same categories */
	private static ChartImpl combo(ChartType first) {
		// For a bar part, the category axis goes on the left and the left value axis moves to the
		// bottom. The line part always uses axis 3 on the right.
		ChartImpl chart = chart("Combo");
		ChartAxisImpl cat = axis(chart.getCategoryAxises(), 1, first == BAR ? Position.LEFT : Position.BOTTOM);
		ChartAxisImpl left = axis(chart.getValueAxises(), 2, first == BAR ? Position.BOTTOM : Position.LEFT);
		ChartAxisImpl right = axis(chart.getValueAxises(), 3, Position.RIGHT);
		BarChartDataImpl bars = new BarChartDataImpl(chart, first, STANDARD);
		LineChartDataImpl lines = new LineChartDataImpl(chart, STANDARD);
		for (GeneralChartDataImpl part : List.of(bars, lines)) {
			part.setCategories("Q1", "Q2", "Q3");
			part.setCategoryAxis(cat);
		}
		bars.getValueAxes().add(left);
		lines.getValueAxes().add(right);
		series(bars, "A", 10, 20, 30);
		// Cell 1 of the line series is hidden, so that point is dropped while only visible cells
		// are plotted.
		series(lines, "B", 5, 7, 9).setHidden(1);
		return chart;
	}

	@Test
	void comboPutsEachPartOnItsAxesAndSkipsHiddenCellsWhenAsked() throws Exception {
		ChartImpl chart = combo(COLUMN);
		// The two chart colours go to the two series in order, one per part.
		chart.getSeriesColors().add(() -> "#aa0000");
		chart.getSeriesColors().add(() -> "#00aa00");
		Map<?, ?> o = options(draw(chart, false));
		assertEquals(List.of("Q1", "Q2", "Q3"), at(o, "xAxis", 0, "categories"));
		assertEquals(2, ((List<?>) at(o, "yAxis")).size());
		assertEquals(true, at(o, "yAxis", 1, "opposite"));
		// The column part sits on y axis 0 with zIndex 5 and the line on y axis 1 with zIndex 6.
		// Each value axis ranges over its own part only, so the maxima are 30 and 9.
		assertEquals(List.of("column", 0L, 5L, "#aa0000"), List.of(at(o, "series", 0, "type"), at(o, "series", 0, "yAxis"), at(o, "series", 0, "zIndex"), at(o, "series", 0, "color")));
		assertEquals(List.of("line", 1L, 6L, "#00aa00"), List.of(at(o, "series", 1, "type"), at(o, "series", 1, "yAxis"), at(o, "series", 1, "zIndex"), at(o, "series", 1, "color")));
		assertEquals(30.0, at(o, "yAxis", 0, "max"));
		assertEquals(9.0, at(o, "yAxis", 1, "max"));
		assertEquals(false, at(o, "xAxis", 0, "reversed"));
		assertEquals(2, ((List<?>) at(o, "series", 1, "data")).size());

		chart.setPlotOnlyVisibleCells(false);
		assertEquals(3, ((List<?>) at(options(draw(chart, false)), "series", 1, "data")).size());

		((GeneralChartDataImpl) chart.getChartData().get(0)).setCategories("Q1", null, "Q3");
		// A null second category in the first part falls back to "2" as the point name.
		assertEquals("2", at(options(draw(chart, false)), "series", 0, "data", 1, "name"));
	}

	@Test
	void comboWithBarKeepsValueAxisAsYAndReversesX() throws Exception {
		// With a bar part, the bottom value axis stays a y axis, so the category axis alone forms
		// x, drawn reversed. The line's points carry their category index as x. With cell 1
		// hidden, its second point is Q3, at x 2 and y 9.
		Map<?, ?> o = options(draw(combo(BAR), false));
		assertEquals(1, ((List<?>) at(o, "xAxis")).size());
		assertEquals(true, at(o, "xAxis", 0, "reversed"));
		assertEquals(false, at(o, "yAxis", 0, "opposite"));
		assertEquals(List.of(0L, 0L), List.of(at(o, "series", 0, "xAxis"), at(o, "series", 0, "yAxis")));
		assertEquals(2L, at(o, "series", 1, "data", 1, "x"));
		assertEquals(9L, at(o, "series", 1, "data", 1, "y"));
	}

	/**
	 * Builds a sparkline with one series S, on a line part for LINE and a standard column part for
	 * any other type.
	 */
	private static ChartImpl sparkline(ChartType type, Object... values) {
		ChartImpl chart = chart("Spark");
		chart.setSparkline(true);
		series(type == LINE ? new LineChartDataImpl(chart, STANDARD)
				: new BarChartDataImpl(chart, COLUMN, STANDARD), "S", values);
		return chart;
	}

	@Test
	void sparklineSkipsEmptyCellsAndColorsHighLowFirstLastInThatOrder() throws Exception {
		// The null cell is skipped, leaving four points: 3, -1, 5 and 2. The first is 3, the low
		// is -1, the high is 5 and the last is 2, so the marker colours in point order are first,
		// low, high, last.
		ChartImpl chart = sparkline(LINE, 3, null, -1, 5, 2);
		chart.setSparklineHighPointVisible(true);
		chart.setSparklineHighPointColor(() -> "#000001");
		chart.setSparklineLowPointVisible(true);
		chart.setSparklineLowPointColor(() -> "#000002");
		chart.setSparklineFirstPointVisible(true);
		chart.setSparklineFirstPointColor(() -> "#000003");
		chart.setSparklineLastPointVisible(true);
		chart.setSparklineLastPointColor(() -> "#000004");
		Map<?, ?> o = options(draw(chart, false));
		assertEquals("line", at(o, "chart", "type"));
		assertEquals(false, at(o, "chart", "showAxes"));
		List<?> data = (List<?>) at(o, "series", 0, "data");
		assertEquals(4, data.size());
		assertEquals(List.of("#000003", "#000002", "#000001", "#000004"),
				List.of(at(data, 0, "marker", "fillColor"), at(data, 1, "marker", "fillColor"), at(data, 2, "marker", "fillColor"), at(data, 3, "marker", "fillColor")));
		// Other points have no markers until sparklineMarkerVisible is set. After that, the series
		// marker fill is expected to be #d00000.
		assertEquals(false, at(o, "plotOptions", "series", "marker", "enabled"));
		chart.setSparklineMarkerVisible(true);
		assertEquals("#d00000", at(options(draw(chart, false)), "plotOptions", "series", "marker", "fillColor"));
	}

	@Test
	void winLossSparklinePlotsSignsAndColorsNegatives() throws Exception {
		// From 3.5, 0 and -2, win/loss plots 1 and then -1, so the zero point does not appear. The
		// axis spans -1 to 1.
		ChartImpl chart = sparkline(COLUMN, 3.5, 0, -2);
		chart.setWinloseSpark(true);
		chart.setSparklineNegativePointVisible(true);
		Map<?, ?> o = options(draw(chart, false));
		assertEquals(List.of(1.0, -1.0), List.of(at(o, "series", 0, "data", 0, "y"), at(o, "series", 0, "data", 1, "y")));
		assertEquals(List.of(-1L, 1L), List.of(at(o, "yAxis", 0, "min"), at(o, "yAxis", 0, "max")));
		// With negative points visible, negatives get #d00000 both as the column negativeColor and
		// on the point itself. The positive point gets no colour.
		assertEquals("#d00000", at(o, "plotOptions", "column", "negativeColor"));
		assertEquals("#d00000", at(o, "series", 0, "data", 1, "color"));
		assertNull(at(o, "series", 0, "data", 0, "color"));
	}

	@Test
	void sparklineOnHiddenRowIsHidden() {
		ChartImpl chart = sparkline(LINE, 1, 2);
		// Hiding row 0 of the chart's own sheet is expected to make the drawn sparkline component
		// invisible.
		assertTrue(draw(chart, false).isVisible());
		((SheetImpl) chart.getSheet()).setRowHidden(0, true);
		assertFalse(draw(chart, false).isVisible());
	}

	@Test
	void chartAreaGetsFillAndBorder() throws Exception {
		ChartImpl chart = column(STANDARD, 1, 2);
		// The fill and line colours become the background and border colours, with a border width
		// of 1. chartAreaNoLine brings the width down to 0.
		chart.setChartAreaFill(() -> "#fafafa");
		chart.setChartAreaLineColor(() -> "#123456");
		Map<?, ?> o = options(draw(chart, false));
		assertEquals(List.of("#fafafa", "#123456", 1L), List.of(at(o, "chart", "backgroundColor"), at(o, "chart", "borderColor"), at(o, "chart", "borderWidth")));
		chart.setChartAreaNoLine(true);
		assertEquals(0L, at(options(draw(chart, false)), "chart", "borderWidth"));
	}
}
