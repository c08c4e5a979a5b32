/*
 * Checks two behaviours of ZssCharts. First, its 3D switch reads back through isThreeD and appears
 * in the plot data JSON as the options3d enabled flag. Second, renderProperties hands sclass to
 * the renderer only after setSclass has been called.
 */
package io.ixdano.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ZssChartsTest {

	@Test
	void threeDIsSwitchedOnAndOffInTheOptions() {
		ZssCharts charts = new ZssCharts();
		assertFalse(charts.isThreeD());
		charts.setThreeD(true);
		assertTrue(charts.isThreeD());
		// The expected text closes the options3d object right after enabled, so the test fails if
		// setThreeD also writes other 3D options such as alpha or depth.
		assertTrue(charts.getPlotData().toJSONString().contains("\"options3d\":{\"enabled\":true}"));
		charts.setThreeD(false);
		assertFalse(charts.isThreeD());
		assertTrue(charts.getPlotData().toJSONString().contains("\"options3d\":{\"enabled\":false}"));
	}

	@Test
	void styleClassReachesTheRendererOnlyWhenSet() throws Exception {
		ZssCharts charts = new ZssCharts();
		// Map.put serves as the ContentRenderer here, so each rendered property lands in this map
		// under its name and a later render overwrites an earlier one.
		Map<String, Object> rendered = new HashMap<>();
		charts.renderProperties(rendered::put);
		assertFalse(rendered.containsKey("sclass"));
		charts.setSclass("sales-chart");
		charts.renderProperties(rendered::put);
		assertEquals("sales-chart", rendered.get("sclass"));
	}
}
