/*
 * Tests the table-style lookup of FormatEngineEx. A style the book holds is found first and
 * shadows a built-in of the same name. A built-in style comes next, then the book's default style
 * name resolved the same way, then TableStyleMedium9. A null name gives TableStyleNone from both
 * methods, and getExistTableStyle returns null rather than falling back. JUnit makes a new
 * instance for each test, so every test starts with a fresh book.
 */
package io.ixdano.model.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.keikai.model.STableStyle;
import io.keikai.model.impl.BookImpl;
import io.keikai.model.impl.TableStyleNone;

import org.junit.jupiter.api.Test;

class FormatEngineExTest {
	private final FormatEngineEx engine = new FormatEngineEx();
	private final BookImpl book = new BookImpl();

	@Test
	void looksUpBookStyleThenBuiltInThenBookDefaultThenMedium9() {
		// The book's style takes a built-in name on purpose, so the first assertion shows that the
		// book's style wins.
		STableStyle own = () -> "TableStyleLight1";
		book.addTableStyle(own);
		assertSame(own, engine.getTableStyle(book, "TableStyleLight1"));
		assertSame(TableStyleDark11.instance, engine.getTableStyle(book, "TableStyleDark11"));
		assertSame(TableStyleMedium9.instance, engine.getTableStyle(book, "Unknown"));

		book.setDefaultTableStyleName("TableStyleLight1");
		assertSame(own, engine.getTableStyle(book, "Unknown"));
		book.setDefaultTableStyleName("TableStyleMedium2");
		assertSame(TableStyleMedium2.instance, engine.getTableStyle(book, "Unknown"));
		// A default name that resolves to nothing drops through to TableStyleMedium9.
		book.setDefaultTableStyleName("AlsoUnknown");
		assertSame(TableStyleMedium9.instance, engine.getTableStyle(book, "Unknown"));
	}

	@Test
	void nullNameIsTheEmptyStyleAndAnExistingStyleHasNoFallback() {
		book.setDefaultTableStyleName("TableStyleMedium2");
		assertSame(TableStyleNone.instance, engine.getTableStyle(book, null));
		assertSame(TableStyleNone.instance, engine.getExistTableStyle(book, null));
		assertNull(engine.getExistTableStyle(book, "Unknown"));
		assertSame(TableStyleLight21.instance, engine.getExistTableStyle(book, "TableStyleLight21"));
	}

	@Test
	void everyBuiltInNameGivesTheStyleOfThatName() {
		// Each pair gives a family and its highest number, so the loops check Light 1 to 21,
		// Medium 1 to 28 and Dark 1 to 11, sixty names in all.
		String[][] kinds = {{"Light", "21"}, {"Medium", "28"}, {"Dark", "11"}};
		for (String[] kind : kinds) {
			for (int i = 1; i <= Integer.parseInt(kind[1]); i++) {
				String name = "TableStyle" + kind[0] + i;
				assertEquals(name, engine.getExistTableStyle(book, name).getName());
			}
		}
	}
}
