/* Stand-in for the chart component's color option. */
package org.zkoss.chart;

import org.json.simple.JSONValue;
import org.zkoss.json.JSONAware;

public class Color implements JSONAware {
	private final String color;

	public Color(String color) {
		this.color = color;
	}

	public String toJSONString() {
		return JSONValue.toJSONString(color);
	}
}
