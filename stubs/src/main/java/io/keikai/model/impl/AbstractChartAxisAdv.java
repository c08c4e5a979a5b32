/* Stand-in for the spreadsheet host's chart axis: its id, side, visibility and number format. */
package io.keikai.model.impl;

import io.keikai.model.SChartAxis;

public abstract class AbstractChartAxisAdv implements SChartAxis {
	public enum Position {
		BOTTOM, LEFT, RIGHT, TOP
	}

	private final long id;
	private final Position position;
	private boolean visible = true;
	private String format;

	protected AbstractChartAxisAdv(long id, Position position) {
		this.id = id;
		this.position = position;
	}

	public long getId() { return id; }
	public Position getPosition() { return position; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public String getFormat() { return format; }
	public void setFormat(String format) { this.format = format; }
}
