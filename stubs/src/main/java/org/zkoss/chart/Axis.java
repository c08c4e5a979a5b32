/* Stand-in for the chart component's axis options, shared by the x and y axes. */
package org.zkoss.chart;

import java.util.Arrays;

public class Axis extends Optionable {
	public void setCategories(String... categories) {
		set("categories", Arrays.asList(categories));
	}

	public void setReversed(boolean reversed) {
		set("reversed", reversed);
	}

	public void setVisible(boolean visible) {
		set("visible", visible);
	}

	public void setOpposite(boolean opposite) {
		set("opposite", opposite);
	}

	public void setMin(Number min) {
		set("min", min);
	}

	public void setMax(Number max) {
		set("max", max);
	}

	public void setTickPositions(Number... tickPositions) {
		set("tickPositions", Arrays.asList(tickPositions));
	}

	public Title getTitle() {
		return child("title", Title::new);
	}

	public DataLabels getLabels() {
		return child("labels", DataLabels::new);
	}
}
