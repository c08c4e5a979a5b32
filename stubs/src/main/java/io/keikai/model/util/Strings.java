/* Stand-in for the spreadsheet host's string utilities. */
package io.keikai.model.util;

public class Strings {
	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isBlank(String text) {
		return text == null || text.isBlank();
	}
}
