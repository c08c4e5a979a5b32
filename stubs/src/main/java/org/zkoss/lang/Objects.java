/* Stand-in for the component framework's object utilities. */
package org.zkoss.lang;

public class Objects {
	public static boolean equals(Object a, Object b) {
		return java.util.Objects.equals(a, b);
	}
}
