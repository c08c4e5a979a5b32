/* Stand-in for the chart component's 3D options. */
package org.zkoss.chart.options3D;

import org.zkoss.chart.Optionable;

public class Options3D extends Optionable {
	public void setAlpha(Number alpha) {
		set("alpha", alpha);
	}

	public void setBeta(Number beta) {
		set("beta", beta);
	}

	public void setDepth(Number depth) {
		set("depth", depth);
	}

	public void setViewDistance(Number viewDistance) {
		set("viewDistance", viewDistance);
	}
}
