/* Stand-in for the spreadsheet host's format engine: numbers are formatted by Apache POI's DataFormatter. */
package io.keikai.model.impl.sys;

import io.keikai.model.sys.format.FormatContext;
import io.keikai.model.sys.format.FormatEngine;
import io.keikai.model.sys.format.FormatResult;

import org.apache.poi.ss.usermodel.DataFormatter;

public class FormatEngineImpl implements FormatEngine {
	private final DataFormatter formatter = new DataFormatter();

	public FormatResult format(String format, Object value, FormatContext context, int cellWidth) {
		String text = value instanceof Number
				? formatter.formatRawCellContents(((Number) value).doubleValue(), -1, format)
				: value == null ? "" : value.toString();
		return () -> text;
	}
}
