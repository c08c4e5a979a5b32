/*
 * Resolves a table style name to a style object for a workbook, giving styles defined in the book
 * priority over a fixed set of built-in styles. The built-ins live in one static map that is
 * filled once when the class loads and is only read afterwards. getTableStyle always returns a
 * style: it tries the requested name, then the book's default style name, then a hard-coded
 * built-in. getExistTableStyle does only the first lookup and may return null.
 */
package io.ixdano.model.sys;

import io.keikai.model.SBook;
import io.keikai.model.STableStyle;
import io.keikai.model.impl.TableStyleNone;
import io.keikai.model.impl.sys.FormatEngineImpl;

import java.util.HashMap;
import java.util.Map;

public class FormatEngineEx extends FormatEngineImpl{
	/**
	 * Shared by every instance; keys are the built-in style names plus a null key, so a lookup by
	 * name never needs its own null check. The initial capacity of 4 is far below the entry count,
	 * so the map resizes while the static block fills it.
	 */
	private static final Map<String, STableStyle> _builtInTableStyles = new HashMap<String, STableStyle> (4);
	static {
		// Because of this entry, a null name that the book does not resolve yields TableStyleNone,
		// not null, from both public lookups, so getTableStyle never reaches the Medium9 fallback
		// for a null name.
		_builtInTableStyles.put(null, TableStyleNone.instance); //not a real one, but allow null as a valid key
		_builtInTableStyles.put("TableStyleLight1", TableStyleLight1.instance);
		_builtInTableStyles.put("TableStyleLight2", TableStyleLight2.instance);
		_builtInTableStyles.put("TableStyleLight3", TableStyleLight3.instance);
		_builtInTableStyles.put("TableStyleLight4", TableStyleLight4.instance);
		_builtInTableStyles.put("TableStyleLight5", TableStyleLight5.instance);
		_builtInTableStyles.put("TableStyleLight6", TableStyleLight6.instance);
		_builtInTableStyles.put("TableStyleLight7", TableStyleLight7.instance);
		_builtInTableStyles.put("TableStyleLight8", TableStyleLight8.instance);
		_builtInTableStyles.put("TableStyleLight9", TableStyleLight9.instance);
		_builtInTableStyles.put("TableStyleLight10", TableStyleLight10.instance);
		_builtInTableStyles.put("TableStyleLight11", TableStyleLight11.instance);
		_builtInTableStyles.put("TableStyleLight12", TableStyleLight12.instance);
		_builtInTableStyles.put("TableStyleLight13", TableStyleLight13.instance);
		_builtInTableStyles.put("TableStyleLight14", TableStyleLight14.instance);
		_builtInTableStyles.put("TableStyleLight15", TableStyleLight15.instance);
		_builtInTableStyles.put("TableStyleLight16", TableStyleLight16.instance);
		_builtInTableStyles.put("TableStyleLight17", TableStyleLight17.instance);
		_builtInTableStyles.put("TableStyleLight18", TableStyleLight18.instance);
		_builtInTableStyles.put("TableStyleLight19", TableStyleLight19.instance);
		_builtInTableStyles.put("TableStyleLight20", TableStyleLight20.instance);
		_builtInTableStyles.put("TableStyleLight21", TableStyleLight21.instance);
		
		_builtInTableStyles.put("TableStyleMedium1", TableStyleMedium1.instance);
		_builtInTableStyles.put("TableStyleMedium2", TableStyleMedium2.instance);
		_builtInTableStyles.put("TableStyleMedium3", TableStyleMedium3.instance);
		_builtInTableStyles.put("TableStyleMedium4", TableStyleMedium4.instance);
		_builtInTableStyles.put("TableStyleMedium5", TableStyleMedium5.instance);
		_builtInTableStyles.put("TableStyleMedium6", TableStyleMedium6.instance);
		_builtInTableStyles.put("TableStyleMedium7", TableStyleMedium7.instance);
		_builtInTableStyles.put("TableStyleMedium8", TableStyleMedium8.instance);
		_builtInTableStyles.put("TableStyleMedium9", TableStyleMedium9.instance);
		_builtInTableStyles.put("TableStyleMedium10", TableStyleMedium10.instance);
		_builtInTableStyles.put("TableStyleMedium11", TableStyleMedium11.instance);
		_builtInTableStyles.put("TableStyleMedium12", TableStyleMedium12.instance);
		_builtInTableStyles.put("TableStyleMedium13", TableStyleMedium13.instance);
		_builtInTableStyles.put("TableStyleMedium14", TableStyleMedium14.instance);
		_builtInTableStyles.put("TableStyleMedium15", TableStyleMedium15.instance);
		_builtInTableStyles.put("TableStyleMedium16", TableStyleMedium16.instance);
		_builtInTableStyles.put("TableStyleMedium17", TableStyleMedium17.instance);
		_builtInTableStyles.put("TableStyleMedium18", TableStyleMedium18.instance);
		_builtInTableStyles.put("TableStyleMedium19", TableStyleMedium19.instance);
		_builtInTableStyles.put("TableStyleMedium20", TableStyleMedium20.instance);
		_builtInTableStyles.put("TableStyleMedium21", TableStyleMedium21.instance);
		_builtInTableStyles.put("TableStyleMedium22", TableStyleMedium22.instance);
		_builtInTableStyles.put("TableStyleMedium23", TableStyleMedium23.instance);
		_builtInTableStyles.put("TableStyleMedium24", TableStyleMedium24.instance);
		_builtInTableStyles.put("TableStyleMedium25", TableStyleMedium25.instance);
		_builtInTableStyles.put("TableStyleMedium26", TableStyleMedium26.instance);
		_builtInTableStyles.put("TableStyleMedium27", TableStyleMedium27.instance);
		_builtInTableStyles.put("TableStyleMedium28", TableStyleMedium28.instance);
		
		_builtInTableStyles.put("TableStyleDark1", TableStyleDark1.instance);
		_builtInTableStyles.put("TableStyleDark2", TableStyleDark2.instance);
		_builtInTableStyles.put("TableStyleDark3", TableStyleDark3.instance);
		_builtInTableStyles.put("TableStyleDark4", TableStyleDark4.instance);
		_builtInTableStyles.put("TableStyleDark5", TableStyleDark5.instance);
		_builtInTableStyles.put("TableStyleDark6", TableStyleDark6.instance);
		_builtInTableStyles.put("TableStyleDark7", TableStyleDark7.instance);
		_builtInTableStyles.put("TableStyleDark8", TableStyleDark8.instance);
		_builtInTableStyles.put("TableStyleDark9", TableStyleDark9.instance);
		_builtInTableStyles.put("TableStyleDark10", TableStyleDark10.instance);
		_builtInTableStyles.put("TableStyleDark11", TableStyleDark11.instance);
	}
	
	/**
	 * Example: for name "Foo", found neither in the book nor among the built-ins, with a book
	 * default of "TableStyleDark3", the result is the book's own "TableStyleDark3" if it has one,
	 * otherwise the built-in Dark3.
	 */
	public STableStyle getTableStyle(SBook book, String name) {
		STableStyle tableStyle = book.getTableStyle(name);
		if (tableStyle == null) {
			tableStyle = _builtInTableStyles.get(name);
		}
		// The default name goes through getTableStyle0, which does not fall back again, so a
		// default name that also resolves to nothing cannot cause a loop and drops straight to the
		// final fallback.
		if (tableStyle == null) {//still null, try the book's default
			String defaultName = book.getDefaultTableStyleName();//if null, use built-in
			if (defaultName != null) {
				tableStyle = getTableStyle0(book, defaultName);
			} 
		}
		// Reached when neither the name nor the book's default resolves, or when the book has no
		// default name.
		if (tableStyle == null) {//still null, return default
			return TableStyleMedium9.instance;
		}
		return tableStyle;
		
	}
	/**
	 * Same two-step lookup as the start of getTableStyle (book first, then built-in), but with no
	 * default or fallback step, so it can return null.
	 */
	private STableStyle getTableStyle0(SBook book, String name) {
		STableStyle tableStyle = book.getTableStyle(name);
		return tableStyle == null? _builtInTableStyles.get(name) : tableStyle;
	}

	/**
	 * Returns null when neither the book nor the built-in map knows the name, which lets a caller
	 * check whether a style exists instead of silently getting a substitute.
	 */
	public STableStyle getExistTableStyle(SBook book, String name) {
		STableStyle tableStyle = book.getTableStyle(name);
		if (tableStyle == null) {
			tableStyle = _builtInTableStyles.get(name);
		}
		return tableStyle;
	}


}
