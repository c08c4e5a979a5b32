/* Stand-in for the component framework's content renderer: it receives each property a component sends to the client. */
package org.zkoss.zk.ui.sys;

import java.io.IOException;

public interface ContentRenderer {
	void render(String name, Object value) throws IOException;
}
