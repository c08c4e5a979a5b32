/* Stand-in for the chart component's option objects: each holds its options and writes them as Highcharts options JSON. */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.json.simple.JSONValue;
import org.zkoss.json.JSONAware;

public class Optionable implements JSONAware {
	private final Map<String, Object> options = new LinkedHashMap<>();
	/** the chart's list that holds this series or axis, if any */
	List<? extends Optionable> owner;

	protected void set(String key, Object value) {
		options.put(key, value);
	}

	protected Object get(String key) {
		return options.get(key);
	}

	/** the child option object under the key, created on first use */
	@SuppressWarnings("unchecked")
	protected <T> T child(String key, Supplier<T> creator) {
		return (T) options.computeIfAbsent(key, k -> creator.get());
	}

	public void setEnabled(boolean enabled) {
		set("enabled", enabled);
	}

	public boolean isEnabled() {
		return Boolean.TRUE.equals(get("enabled"));
	}

	/** takes this series or axis off its chart */
	public void remove() {
		if (owner != null) {
			owner.remove(this);
			owner = null;
		}
	}

	public String toJSONString() {
		return JSONValue.toJSONString(options);
	}
}
