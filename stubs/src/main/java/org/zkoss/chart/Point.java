/* Stand-in for the chart component's data point. */
package org.zkoss.chart;

public class Point extends Optionable {
	public Point(Number y) {
		set("y", y);
	}

	public Point(String name, Number y) {
		this(y);
		setName(name);
	}

	/** a value with the x position (e.g. the category index) it stands at */
	public Point(Number y, Number x) {
		this(y);
		setX(x);
	}

	public Number getY() {
		return (Number) get("y");
	}

	public Number getX() {
		return (Number) get("x");
	}

	public void setX(Number x) {
		set("x", x);
	}

	public void setName(String name) {
		set("name", name);
	}

	public void setColor(String color) {
		set("color", color);
	}

	public Marker getMarker() {
		return child("marker", Marker::new);
	}
}
