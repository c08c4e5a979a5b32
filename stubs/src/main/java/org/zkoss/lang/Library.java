/* Stand-in for the component framework's library settings: a setting is the JVM system property of that name. */
package org.zkoss.lang;

public class Library {
	public static String getProperty(String key) {
		return System.getProperty(key);
	}
}
