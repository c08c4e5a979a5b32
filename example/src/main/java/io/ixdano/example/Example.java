/*
 * Builds an in-memory book with one sheet holding a column chart of two yearly series over three
 * quarters and a pie chart of three regions, then uses them in three ways. First it puts each
 * chart on a Spreadsheet as a ChartsWidget and prints the plot data of every chart component found
 * there. Next it draws each chart to a PNG file named after the chart in the working directory and
 * prints its size. Last it asks FormatEngineEx for three table styles and prints the name of the
 * style returned for each.
 */
package io.ixdano.example;

import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartLegendPosition;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.ViewAnchor;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.BookImpl;
import io.keikai.model.impl.ChartAxisImpl;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.SeriesImpl;
import io.keikai.model.impl.SheetImpl;
import io.keikai.model.impl.chart.BarChartDataImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.keikai.ui.Spreadsheet;
import io.ixdano.model.sys.FormatEngineEx;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.ChartsWidget;
import io.ixdano.util.ChartDrawer;
import io.ixdano.util.ChartsHelper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Plays the spreadsheet host: a sheet with a column chart and a pie chart on a spreadsheet, their
 * chart options, their images, and the table styles the format engine resolves.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		BookImpl book = new BookImpl();
		// STableStyle is given as a lambda that supplies the style's name, so the book holds its
		// own style named BookStyle1 that the lookup at the end can find.
		book.addTableStyle(() -> "BookStyle1");
		SheetImpl sheet = new SheetImpl(book);

		ChartImpl sales = new ChartImpl(sheet, "Sales", new ViewAnchor(0, 480, 300));
		sales.setTitle("Sales");
		sales.setLegendPosition(ChartLegendPosition.BOTTOM);
		// The ids 1 and 2 identify the axes; the chart data below refers to these same axis
		// objects.
		ChartAxisImpl quarters = new ChartAxisImpl(1, Position.BOTTOM);
		ChartAxisImpl amounts = new ChartAxisImpl(2, Position.LEFT);
		amounts.setFormat("#,##0");
		sales.getCategoryAxises().add(quarters);
		sales.getValueAxises().add(amounts);
		BarChartDataImpl columns = new BarChartDataImpl(sales, ChartType.COLUMN, ChartGrouping.STANDARD);
		columns.setCategories("Q1", "Q2", "Q3");
		columns.setCategoryAxis(quarters);
		columns.getValueAxes().add(amounts);
		columns.addSeries(new SeriesImpl("2025", 1200, 1450, 900));
		columns.addSeries(new SeriesImpl("2026", 1300, 1500, 1750));

		ChartImpl share = new ChartImpl(sheet, "Share", new ViewAnchor(16, 360, 300));
		share.setLegendPosition(ChartLegendPosition.RIGHT);
		GeneralChartDataImpl slices = new GeneralChartDataImpl(share, ChartType.PIE);
		slices.setCategories("North", "South", "West");
		slices.addSeries(new SeriesImpl("Share by region", 45, 30, 25));

		Spreadsheet spreadsheet = new Spreadsheet();
		// The customizer is registered before any widget is created, and it turns off the credits
		// of each chart component it receives.
		ChartsHelper.setCustomizer(spreadsheet, (charts, chart) -> charts.getCredits().setEnabled(false));
		for (SChart chart : sheet.getCharts()) {
			spreadsheet.addClientWidget(new ChartsWidget(spreadsheet, chart));
		}
		// Prints one plot-data JSON text per chart component, so this prints two lines here.
		for (ZssCharts charts : ChartsHelper.getAllCharts(spreadsheet)) {
			System.out.println(charts.getPlotData().toJSONString());
		}
		for (SChart chart : sheet.getCharts()) {
			// Each image is written to a file and its width and height are printed.
			BufferedImage image = ChartDrawer.drawChartImage(chart, BufferedImage.TYPE_INT_RGB);
			File file = new File(chart.getName() + ".png");
			ImageIO.write(image, "png", file);
			System.out.println(file + ": " + image.getWidth() + "x" + image.getHeight());
		}

		FormatEngineEx formatEngine = new FormatEngineEx();
		// The three names cover three cases. A built-in name gives that built-in style. BookStyle1
		// gives the book's own style added above. An unknown name, with no book default set, falls
		// back to TableStyleMedium9, as FormatEngineExTest shows.
		for (String name : new String[] {"TableStyleLight9", "BookStyle1", "NoSuchStyle"}) {
			System.out.println(name + " -> " + formatEngine.getTableStyle(book, name).getName());
		}
	}
}
