/* Stand-in for the chart component's label options (a series' data labels, an axis' tick labels). */
package org.zkoss.chart;

import org.zkoss.json.JavaScriptValue;

public class DataLabels extends Optionable {
	public void setFormatter(JavaScriptValue formatter) {
		set("formatter", formatter);
	}
}
