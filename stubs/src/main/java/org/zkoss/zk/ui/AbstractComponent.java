/* Stand-in for the component framework's component base: parent, attributes, visibility, CSS style and rendering. */
package org.zkoss.zk.ui;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.sys.ContentRenderer;

public class AbstractComponent {
	private AbstractComponent parent;
	private final Map<String, Object> attributes = new HashMap<>();
	private boolean visible = true;
	private String style;

	public AbstractComponent getParent() {
		return parent;
	}

	/**
	 * Only stores the reference, unlike ZK, where setParent also moves the component into the
	 * parent's children.
	 */
	public void setParent(AbstractComponent parent) {
		this.parent = parent;
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}

	public void setAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	protected void renderProperties(ContentRenderer renderer) throws IOException {
		render(renderer, "visible", visible);
		render(renderer, "style", style);
	}

	protected void render(ContentRenderer renderer, String name, Object value) throws IOException {
		if (value != null) {
			renderer.render(name, value);
		}
	}
}
