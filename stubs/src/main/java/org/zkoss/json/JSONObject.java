/* Stand-in for the component framework's JSON object, handed on to json-simple. */
package org.zkoss.json;

public class JSONObject extends org.json.simple.JSONObject {
	private static final long serialVersionUID = 1L;
}
