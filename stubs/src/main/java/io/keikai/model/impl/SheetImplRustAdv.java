/* Stand-in for the spreadsheet host's sheet held by the native engine, known to it by its index. */
package io.keikai.model.impl;

import io.keikai.model.SBook;

public class SheetImplRustAdv extends SheetImpl {
	private final int nativeSheetIndex;

	public SheetImplRustAdv(SBook book, int nativeSheetIndex) {
		super(book);
		this.nativeSheetIndex = nativeSheetIndex;
	}

	public int getNativeSheetIndex() {
		return nativeSheetIndex;
	}
}
