/* Stand-in for the chart component's title options (chart and axis titles). */
package org.zkoss.chart;

public class Title extends Optionable {
	public void setText(String text) {
		set("text", text);
	}

	public String getText() {
		return (String) get("text");
	}

	public void setAlign(String align) {
		set("align", align);
	}
}
