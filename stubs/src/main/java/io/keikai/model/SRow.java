/* Stand-in for the spreadsheet host's row. */
package io.keikai.model;

public interface SRow {
	boolean isHidden();
}
