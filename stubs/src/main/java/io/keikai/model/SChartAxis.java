/* Stand-in for the spreadsheet host's chart axis. */
package io.keikai.model;

public interface SChartAxis {
	long getId();

	/** the number format of the axis' labels */
	String getFormat();
}
