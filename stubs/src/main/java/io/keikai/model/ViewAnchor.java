/* Stand-in for the spreadsheet host's anchor of a chart: the row it starts at and its size in pixels. */
package io.keikai.model;

public class ViewAnchor {
	private final int rowIndex, width, height;

	public ViewAnchor(int rowIndex, int width, int height) {
		this.rowIndex = rowIndex;
		this.width = width;
		this.height = height;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
