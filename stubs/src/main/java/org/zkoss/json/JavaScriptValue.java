/* Stand-in for the component framework's JavaScript value: written into JSON as it is, unquoted. */
package org.zkoss.json;

public class JavaScriptValue implements JSONAware {
	private final String script;

	public JavaScriptValue(String script) {
		this.script = script;
	}

	public String toJSONString() {
		return script;
	}
}
