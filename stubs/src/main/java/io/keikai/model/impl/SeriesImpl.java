/* Stand-in for the spreadsheet host's chart series. */
package io.keikai.model.impl;

public class SeriesImpl extends AbstractSeriesAdv {
	public SeriesImpl(String name, Object... values) {
		super(name, values);
	}
}
