/* Stand-in for the spreadsheet host's color. */
package io.keikai.model;

public interface SColor {
	/** the color as "#rrggbb" */
	String getHtmlColor();
}
