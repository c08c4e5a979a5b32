/*
 * Tests ChartDrawer when a render server URL and scale are set in system properties. The
 * properties are set once, before any test, because ChartDrawer reads them only once. The first
 * test starts ExportServer on the chosen port and expects an image drawn at scale 2. The second
 * stands up a capturing server to check the posted request: the scale, and a JavaScript label
 * formatter sent as a bare function. The third runs with no server listening and expects an
 * IOException naming the URL.
 */
package io.ixdano.util;

import static io.ixdano.util.Fixtures.axis;
import static io.ixdano.util.Fixtures.chart;
import static io.ixdano.util.Fixtures.series;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.keikai.model.SChart.ChartGrouping;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.impl.AbstractChartAxisAdv.Position;
import io.keikai.model.impl.ChartAxisImpl;
import io.keikai.model.impl.ChartImpl;
import io.keikai.model.impl.chart.BarChartDataImpl;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import exportserver.ExportServer;

/**
 * ChartDrawer with a render server on this machine; ChartDrawer reads the settings once, and this
 * class runs in a JVM of its own.
 */
class ChartDrawerServerTest {
	private static int port;

	@BeforeAll
	static void pointAtLoopback() throws IOException {
		// Binding to port 0 lets the system pick a free port, and the socket is closed so the
		// servers the tests start can take that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The URL ends in a slash, and the third test matches it exactly at the end of the
		// exception message.
		System.setProperty("io.keikai.chart.render.server.url", "http://127.0.0.1:" + port + "/");
		System.setProperty("io.keikai.chart.render.server.scale", "2");
	}

	/** a column chart whose value axis labels are formatted by a JavaScript function */
	private static ChartImpl column() {
		ChartImpl chart = chart("C");
		BarChartDataImpl data = new BarChartDataImpl(chart, ChartType.COLUMN, ChartGrouping.STANDARD);
		ChartAxisImpl values = axis(chart.getValueAxises(), 1, Position.LEFT);
		// A number format other than General makes HighchartsAxisHelper give the value axis a
		// JavaScript formatter of tick labels, which the second test looks for.
		values.setFormat("0.0");
		data.getValueAxes().add(values);
		series(data, "A", 1, 2);
		return chart;
	}

	@Test
	void renderServerDrawsTheChartAtTheScale() throws Exception {
		HttpServer server = ExportServer.start(port);
		try {
			BufferedImage image = ChartDrawer.drawChartImage(column(), BufferedImage.TYPE_INT_RGB);
			// With the scale set to 2, the image is expected to be 800 by 600.
			assertEquals(800, image.getWidth());
			assertEquals(600, image.getHeight());
		} finally {
			server.stop(0);
		}
	}

	@Test
	void postsOptionsWithFunctionsAndTheScale() throws Exception {
		StringBuilder posted = new StringBuilder();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			posted.append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// The reply is not image data, and the test expects drawChartImage to return null for
			// it.
			byte[] notAnImage = "AAAA".getBytes(StandardCharsets.US_ASCII);
			exchange.sendResponseHeaders(200, notAnImage.length);
			exchange.getResponseBody().write(notAnImage);
			exchange.close();
		});
		server.start();
		try {
			assertNull(ChartDrawer.drawChartImage(column(), BufferedImage.TYPE_INT_RGB));
		} finally {
			server.stop(0);
		}
		String request = posted.toString();
		assertTrue(request.contains("\"scale\":\"2\""), request);
		// The options arrive as a JSON string inside the request, hence the escaped quote. The
		// formatter follows it as a bare function, with the quotes and the ';;;;;' marker of
		// HighchartsAxisHelper's text gone.
		assertTrue(request.contains("\"formatter\\\":function(){if(!this.formatted)"), request);
		assertTrue(request.contains("this.value)];;}"), request);
		// No ';;;' marker may remain anywhere in the posted text.
		assertFalse(request.contains(";;;"), request);
	}

	@Test
	void absentServerGivesIOExceptionNamingItsUrl() {
		// Each earlier test stops its server, so nothing listens on the port here.
		IOException e = assertThrows(IOException.class, () -> ChartDrawer.drawChartImage(column(), BufferedImage.TYPE_INT_RGB));
		assertTrue(e.getMessage().endsWith("Server URL: http://127.0.0.1:" + port + "/"), e.getMessage());
	}
}
