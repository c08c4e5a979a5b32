/* Stand-in for the spreadsheet host's format result. */
package io.keikai.model.sys.format;

public interface FormatResult {
	String getText();
}
