/* Stand-in for the spreadsheet host's table style. */
package io.keikai.model;

public interface STableStyle {
	String getName();
}
