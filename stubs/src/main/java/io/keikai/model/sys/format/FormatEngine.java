/* Stand-in for the spreadsheet host's format engine. */
package io.keikai.model.sys.format;

public interface FormatEngine {
	FormatResult format(String format, Object value, FormatContext context, int cellWidth);
}
