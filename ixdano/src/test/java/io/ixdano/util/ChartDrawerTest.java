/*
 * Checks that chart images and JFreeChart objects are drawn from model charts built by typed. The
 * image size follows the chart's view anchor. A chart on a sheet of a BookImplRustAdv book is
 * filled by the native engine only while the sheet still lists it. Each chart type maps to its own
 * JFreeChart plot, renderer and dataset. Each test builds its charts afresh through Fixtures, so
 * nothing carries over between tests.
 */
package io.ixdano.util;

import static io.keikai.model.SChart.ChartGrouping.*;
import static io.keikai.model.SChart.ChartType.*;
import static io.ixdano.util.Fixtures.chart;
import static io.ixdano.util.Fixtures.series;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartLegendPosition;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.ViewAnchor;
import io.keikai.model.impl.BookImplRustAdv;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.SeriesImpl;
import io.keikai.model.impl.SheetImplRustAdv;
import io.keikai.model.impl.chart.AreaChartDataImpl;
import io.keikai.model.impl.chart.BarChartDataImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.model.impl.chart.LineChartDataImpl;
import io.keikai.native0.KeikaiNative;

import java.awt.image.BufferedImage;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.RingPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.chart.renderer.category.StackedAreaRenderer;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.data.xy.XYZDataset;
import org.junit.jupiter.api.Test;

class ChartDrawerTest {

	/** a chart of the type, over two categories, with two series of values (x), y and z values */
	private static ChartImpl typed(ChartImpl chart, ChartType type, ChartGrouping grouping) {
		// Bar and column share BarChartDataImpl with the type passed in, and area and line get
		// their own grouping-aware classes. Any other type, such as pie, scatter, bubble or radar,
		// falls back to GeneralChartDataImpl with no grouping.
		GeneralChartDataImpl data = type == BAR || type == COLUMN ? new BarChartDataImpl(chart, type, grouping)
				: type == AREA ? new AreaChartDataImpl(chart, grouping)
				: type == LINE ? new LineChartDataImpl(chart, grouping) : new GeneralChartDataImpl(chart, type);
		data.setCategories("North", "South");
		// A holds 1,2 and B holds 3,4 as plain values. With the y and z values set below, the same
		// two series can feed category, xy and xyz plots alike.
		SeriesImpl a = series(data, "A", 1, 2), b = series(data, "B", 3, 4);
		a.setYValues(5, 6);
		b.setYValues(7, 8);
		a.setZValues(9, 10);
		b.setZValues(11, 12);
		// The title is the type name, so jfree can check that the drawn chart came from the chart
		// built for that type.
		chart.setTitle(type.name());
		return chart;
	}

	private static JFreeChart jfree(ChartType type, ChartGrouping grouping) {
		JFreeChart jfchart = JFreeChartHelper.drawJFreeChart(typed(chart("C"), type, grouping));
		assertEquals(type.name(), jfchart.getTitle().getText());
		return jfchart;
	}

	@Test
	void localDrawingIsJFreeChartOfTheAnchorSize() throws Exception {
		// Fixtures.chart anchors the chart at 400 by 300, and the image is expected to keep that
		// size.
		BufferedImage image = ChartDrawer.drawChartImage(typed(chart("C"), COLUMN, STANDARD), BufferedImage.TYPE_INT_RGB);
		assertEquals(400, image.getWidth());
		assertEquals(300, image.getHeight());
		// The mask drops the alpha byte. The top-left pixel must differ from KeikaiNative.FILL,
		// which shows that the local JFreeChart drawing was used.
		assertNotEquals(KeikaiNative.FILL, image.getRGB(0, 0) & 0xffffff);
	}

	@Test
	void nativeEngineDrawsChartsOfItsSheetsOnly() throws Exception {
		// The sheet belongs to a BookImplRustAdv book, so its chart is expected to be drawn by the
		// native engine. The test recognises this by KeikaiNative.FILL at the centre pixel,
		// 160,100 of a 320 by 200 anchor.
		SheetImplRustAdv sheet = new SheetImplRustAdv(new BookImplRustAdv(7), 0);
		ChartImpl chart = typed(new ChartImpl(sheet, "C", new ViewAnchor(0, 320, 200)), LINE, STANDARD);
		BufferedImage image = ChartDrawer.drawChartImage(chart, BufferedImage.TYPE_INT_RGB);
		assertEquals(KeikaiNative.FILL, image.getRGB(160, 100) & 0xffffff);
		assertEquals(320, image.getWidth());

		// Once the chart is removed from its sheet's chart list, drawing falls back to the local
		// path. That path still uses the anchor height of 200.
		sheet.getCharts().remove(chart);
		image = ChartDrawer.drawChartImage(chart, BufferedImage.TYPE_INT_RGB);
		assertNotEquals(KeikaiNative.FILL, image.getRGB(0, 0) & 0xffffff);
		assertEquals(200, image.getHeight());
	}

	@Test
	void eachTypeDrawsItsOwnData() {
		// The pie takes the categories as keys and the first series' values. Key index 1, South,
		// gets series A's second value, 2.
		PiePlot pie = (PiePlot) jfree(PIE, STANDARD).getPlot();
		assertEquals("[North, South]", pie.getDataset().getKeys().toString());
		assertEquals(2, pie.getDataset().getValue(1));
		assertTrue(jfree(DOUGHNUT, STANDARD).getPlot() instanceof RingPlot);

		CategoryPlot bar = jfree(BAR, STANDARD).getCategoryPlot();
		assertEquals(PlotOrientation.HORIZONTAL, bar.getOrientation());
		// Row 1 is series B and column 1 is South, so the value is B's second plain value, 4.
		assertEquals(4, bar.getDataset().getValue(1, 1));
		assertEquals("[North, South]", bar.getDataset().getColumnKeys().toString());
		assertEquals(PlotOrientation.VERTICAL, jfree(COLUMN, STANDARD).getCategoryPlot().getOrientation());
		assertTrue(jfree(LINE, STANDARD).getCategoryPlot().getRenderer() instanceof LineAndShapeRenderer);
		// Percent-stacked columns get a stacked renderer that draws percentages, while the plain
		// stacked area below does not.
		StackedBarRenderer stacked = (StackedBarRenderer) jfree(COLUMN, PERCENT_STACKED).getCategoryPlot().getRenderer();
		assertTrue(stacked.getRenderAsPercentages());
		StackedAreaRenderer area = (StackedAreaRenderer) jfree(AREA, STACKED).getCategoryPlot().getRenderer();
		assertFalse(area.getRenderAsPercentages());

		// Scatter takes x from the plain values and y from the y values, so series B's second
		// point is (4, 8). Bubble adds z, which gives 12 for the same point.
		XYPlot scatter = jfree(SCATTER, STANDARD).getXYPlot();
		assertEquals(2, scatter.getDataset().getItemCount(1));
		assertEquals(4.0, scatter.getDataset().getXValue(1, 1));
		assertEquals(8.0, scatter.getDataset().getYValue(1, 1));
		XYZDataset bubble = (XYZDataset) jfree(BUBBLE, STANDARD).getXYPlot().getDataset();
		assertEquals(12.0, bubble.getZValue(1, 1));

		// Radar gets a category plot with no dataset and, with no legend position set, no legend.
		// Setting RIGHT on another chart brings a legend.
		JFreeChart radar = jfree(RADAR, STANDARD);
		assertNull(radar.getCategoryPlot().getDataset());
		assertNull(radar.getLegend());
		ChartImpl chart = typed(chart("C"), COLUMN, STANDARD);
		chart.setLegendPosition(ChartLegendPosition.RIGHT);
		assertNotNull(JFreeChartHelper.drawJFreeChart(chart).getLegend());
	}
}
