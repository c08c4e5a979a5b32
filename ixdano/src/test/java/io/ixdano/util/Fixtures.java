/*
 * Builds model charts, each on a new sheet of a new book, and adds series and axes to them. It
 * draws a chart through HighchartsHelper into a ZssCharts component and reads the drawn options
 * back as parsed JSON for lookup by path.
 */
package io.ixdano.util;

import io.keikai.model.SChart;
import io.keikai.model.SChartAxis;
import io.keikai.model.ViewAnchor;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.BookImpl;
import io.keikai.model.impl.ChartAxisImpl;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.SeriesImpl;
import io.keikai.model.impl.SheetImpl;
import io.keikai.model.impl.chart.GeneralChartDataImpl;
import io.ixdano.ui.ZssCharts;

import java.util.List;
import java.util.Map;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Builds model charts on a sheet of their own, and reads back the options drawn from them.
 */
class Fixtures {

	static ChartImpl chart(String name) {
		// Each call makes a new book and sheet, so a test that changes book colours or hides rows
		// affects only its own chart. The anchor is 400 by 300.
		return new ChartImpl(new SheetImpl(new BookImpl()), name, new ViewAnchor(0, 400, 300));
	}

	static SeriesImpl series(GeneralChartDataImpl part, String name, Object... values) {
		SeriesImpl series = new SeriesImpl(name, values);
		// Returns the series so callers can go on to set y and z values, hidden cells or colours.
		part.addSeries(series);
		return series;
	}

	static ChartAxisImpl axis(List<SChartAxis> axes, long id, Position position) {
		ChartAxisImpl axis = new ChartAxisImpl(id, position);
		axes.add(axis);
		return axis;
	}

	static ZssCharts draw(SChart chart, boolean dataLabelsEnabled) {
		ZssCharts charts = HighchartsHelper.createCharts(chart);
		HighchartsHelper.drawCharts(charts, chart, dataLabelsEnabled);
		return charts;
	}

	static Map<?, ?> options(ZssCharts charts) throws ParseException {
		// Serialising and re-parsing gives plain maps and lists, with whole numbers read back as
		// Long and decimals as Double. That is why tests compare with values such as 2L or 5.0.
		return (Map<?, ?>) new JSONParser().parse(charts.getPlotData().toJSONString());
	}

	/** the option under the path of keys and list indexes */
	static Object at(Object node, Object... path) {
		for (Object key : path) {
			// Integer keys index into lists and any other key looks up a map, e.g. at(o, "series",
			// 1, "data", 0, "y"). A missing map key yields null, and any further step on that null
			// throws NullPointerException.
			node = key instanceof Integer ? ((List<?>) node).get((Integer) key) : ((Map<?, ?>) node).get(key);
		}
		return node;
	}
}
