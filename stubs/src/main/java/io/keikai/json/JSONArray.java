/* Stand-in for the spreadsheet host's JSON array, handed on to json-simple. */
package io.keikai.json;

public class JSONArray<T> extends org.json.simple.JSONArray {
	private static final long serialVersionUID = 1L;
}
