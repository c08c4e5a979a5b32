package io.ixdano.ui;

import java.io.IOException;

import org.zkoss.chart.Charts;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.zk.ui.sys.ContentRenderer;

/**
 * zul component for charts
 *
 */
public class ZssCharts extends Charts {

	private static final long serialVersionUID = -2579649069848968509L;
	private String sclass;

	/**
	 * set the style class name rendered to the client for the chart
	 * @param sclass
	 */
	public void setSclass(String sclass) {
		// No client update is sent here, so a change shows only on the next full render.
		this.sclass = sclass;
	}

	/**
	 * enable or disable the three D styles for chart
	 * @param threeD
	 */
	public void setThreeD(boolean threeD) {
		Options3D ops3d = getOptions3D();
		ops3d.setEnabled(threeD);
		// The edited options are written back through the setter.
		setOptions3D(ops3d);
	}
	
	/**
	 * is threeD enabled
	 * @return
	 */
	public boolean isThreeD(){
		return getOptions3D().isEnabled();
	}
	
	@Override
	protected void renderProperties(ContentRenderer renderer)
			throws IOException {
		super.renderProperties(renderer);
		// Sent after the inherited properties; this is the only place sclass reaches the client.
		render(renderer, "sclass", sclass);
	}
}
