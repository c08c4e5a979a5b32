/* Stand-in for the component framework's Base64 coder, handed on to java.util.Base64. */
package org.zkoss.zkex.util;

import java.util.Base64;

public class Base64Coder {
	public static byte[] decode(String text) {
		return Base64.getDecoder().decode(text);
	}
}
