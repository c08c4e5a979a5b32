/* Stand-in for the spreadsheet host's chart axis. */
package io.keikai.model.impl;

public class ChartAxisImpl extends AbstractChartAxisAdv {
	public ChartAxisImpl(long id, Position position) {
		super(id, position);
	}
}
