/* Stand-in for the spreadsheet host's component: its attributes and the client widgets the host added to it. */
package io.keikai.ui;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.AbstractComponent;

public class Spreadsheet extends AbstractComponent {
	private final List<Widget> clientWidgets = new ArrayList<>();

	public List<Widget> getClientWidgets() {
		return clientWidgets;
	}

	public void addClientWidget(Widget widget) {
		clientWidgets.add(widget);
	}
}
