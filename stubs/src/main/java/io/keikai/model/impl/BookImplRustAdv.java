/* Stand-in for the spreadsheet host's book held by the native engine, known to it by a handle. */
package io.keikai.model.impl;

public class BookImplRustAdv extends BookImpl {
	private final long nativeHandle;

	public BookImplRustAdv(long nativeHandle) {
		this.nativeHandle = nativeHandle;
	}

	public long getNativeHandle() {
		return nativeHandle;
	}
}
