/*
 * Checks how ChartsModelManager turns a model chart into a charts model: a category model for line
 * charts, a pie model, XY and XYZ models for scatter and bubble, and null for radar. The cases
 * cover empty, text and error cells, hidden cells and hidden categories, win/loss sparklines, and
 * points that lack coordinates. points reads the first series back as "category=value" strings, so
 * each expectation is a short list.
 */
package io.ixdano.util;

import static io.ixdano.util.Fixtures.chart;
import static io.ixdano.util.Fixtures.series;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.keikai.model.ErrorValue;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.SeriesImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.chart.LineChartDataImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.PieModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;

class ChartsModelManagerTest {
	/**
	 * Under JUnit's default per-method lifecycle, each test gets a new instance and with it its
	 * own manager.
	 */
	private final ChartsModelManager manager = new ChartsModelManager();

	/** "category=value" of the first series, in model order */
	private List<String> points(ChartImpl chart) {
		// The cast assumes the chart yields a category model. Only the first series is read, and a
		// category the model leaves out simply does not appear in the list.
		CategoryModel model = (CategoryModel) manager.getChartsModel(chart);
		List<String> points = new ArrayList<>();
		for (Comparable<?> category : model.getCategories()) {
			points.add(category + "=" + model.getValue(model.getSeries().iterator().next(), category));
		}
		return points;
	}

	/**
	 * The series name is null, which lets the test check the default name Series1. The five
	 * categories a to e cover up to five values.
	 */
	private static ChartImpl line(Object... values) {
		ChartImpl chart = chart("Line");
		LineChartDataImpl data = new LineChartDataImpl(chart, ChartGrouping.STANDARD);
		data.setCategories("a", "b", "c", "d", "e");
		series(data, null, values);
		return chart;
	}

	@Test
	void emptyCellsAreGapsOrZerosWhileTextAndErrorsCountZero() {
		// The values are a=1, b=null, c="", d="x" and e=an error. With empty cells as gaps, which
		// the first assertion shows to be the default, b and c are dropped while the text and the
		// error count as 0. Turning gaps off makes b and c zeros too.
		ChartImpl chart = line(1, null, "", "x", new ErrorValue());
		assertEquals(List.of("a=1", "d=0", "e=0"), points(chart));
		assertEquals("Series1", ((CategoryModel) manager.getChartsModel(chart)).getSeries().iterator().next().toString());
		chart.setEmptyAsGaps(false);
		assertEquals(List.of("a=1", "b=0", "c=0", "d=0", "e=0"), points(chart));
	}

	@Test
	void hiddenCellsAreSkippedAndHiddenCategoriesUnnamedOnlyWhenAsked() {
		// Cell 1 (b) of the series is hidden and category 2 (c) is hidden. While only visible
		// cells are plotted, point b is dropped and c keeps its value 3 but is named ".".
		ChartImpl chart = line(1, 2, 3);
		GeneralChartDataImpl data = (GeneralChartDataImpl) chart.getData();
		((SeriesImpl) data.getSeries(0)).setHidden(1);
		data.setCategoryHidden(2);
		assertEquals(List.of("a=1", ".=3"), points(chart));
		// With plot-only-visible off, every point and every category name comes back.
		chart.setPlotOnlyVisibleCells(false);
		assertEquals(List.of("a=1", "b=2", "c=3"), points(chart));

		ChartImpl pie = chart("Pie");
		GeneralChartDataImpl slices = new GeneralChartDataImpl(pie, ChartType.PIE);
		slices.setCategories("a", "b", "c");
		// The pie drops hidden slice b and names hidden category c "." in the same way as the line
		// chart.
		series(slices, "P", 1, 2, 3).setHidden(1);
		slices.setCategoryHidden(2);
		PieModel model = (PieModel) manager.getChartsModel(pie);
		assertEquals("[a, .]", model.getCategories().toString());
	}

	@Test
	void winLossSparklineKeepsOnlySigns() {
		// Win/loss keeps only the sign: 3.5 becomes 1, -2 becomes -1 and 0 stays 0.
		ChartImpl chart = line(3.5, -2, 0);
		chart.setSparkline(true);
		chart.setWinloseSpark(true);
		assertEquals(List.of("a=1", "b=-1", "c=0"), points(chart));
	}

	@Test
	void xyPointsNeedXAndYAndXyzPointsNeedYAndZ() {
		ChartImpl chart = chart("Scatter");
		GeneralChartDataImpl data = new GeneralChartDataImpl(chart, ChartType.SCATTER);
		// "full" has five x values but three y values and yields three points. "noX" has no x
		// values and a null middle y. It keeps two points, and its second point is expected to
		// have x 2.
		series(data, "full", 1, 2, 3, 4, 5).setYValues(7, 8, 9);
		series(data, "noX").setYValues(7, null, 9);
		XYModel xy = (XYModel) manager.getChartsModel(chart);
		List<Comparable<?>> keys = new ArrayList<>(xy.getSeries());
		assertEquals(3, xy.getDataCount(keys.get(0)));
		assertEquals(2, xy.getDataCount(keys.get(1)));
		assertEquals(2, xy.getX(keys.get(1), 1));

		ChartImpl bubble = chart("Bubble");
		GeneralChartDataImpl points = new GeneralChartDataImpl(bubble, ChartType.BUBBLE);
		// Both bubble series have three y values and two z values. "noX" keeps two points, the
		// second with z 5, while "oneX" keeps only one because it has a single x value.
		for (SeriesImpl s : List.of(series(points, "noX"), series(points, "oneX", 9))) {
			s.setYValues(1, 2, 3);
			s.setZValues(4, 5);
		}
		XYZModel xyz = (XYZModel) manager.getChartsModel(bubble);
		keys = new ArrayList<>(xyz.getSeries());
		assertEquals(2, xyz.getDataCount(keys.get(0)));
		assertEquals(1, xyz.getDataCount(keys.get(1)));
		assertEquals(5, xyz.getZ(keys.get(0), 1));

		ChartImpl radar = chart("Radar");
		// Radar has no charts model, so the manager returns null.
		series(new GeneralChartDataImpl(radar, ChartType.RADAR), "R", 1);
		assertNull(manager.getChartsModel(radar));
	}
}
