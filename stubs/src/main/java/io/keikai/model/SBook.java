/* Stand-in for the spreadsheet host's book. */
package io.keikai.model;

public interface SBook {
	/** the table style that the book defines under the name, or null */
	STableStyle getTableStyle(String name);

	String getDefaultTableStyleName();
}
