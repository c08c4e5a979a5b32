/* Stand-in for the component framework's JSON-aware type; json-simple writes such an object through toJSONString. */
package org.zkoss.json;

public interface JSONAware extends org.json.simple.JSONAware {
}
