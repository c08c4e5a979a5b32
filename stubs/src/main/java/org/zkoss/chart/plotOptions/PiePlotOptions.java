/* Stand-in for the chart component's pie plot options. */
package org.zkoss.chart.plotOptions;

import java.util.List;

import org.zkoss.chart.Color;

public class PiePlotOptions extends SeriesPlotOptions {
	public void setInnerSize(String innerSize) {
		set("innerSize", innerSize);
	}

	public void setColors(List<Color> colors) {
		set("colors", colors);
	}

	public void setDepth(Number depth) {
		set("depth", depth);
	}
}
