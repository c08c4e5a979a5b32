/* Stand-in for the spreadsheet host's JSON writer, handed on to json-simple. */
package io.keikai.json;

public class JSONValue {
	public static String toJSONString(Object value) {
		return org.json.simple.JSONValue.toJSONString(value);
	}
}
