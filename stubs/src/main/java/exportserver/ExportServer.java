/*
 * Stand-in for a Highcharts export server: a plain renderer. It takes the POSTed
 * {"infile": options, "scale": s}, reads the chart's width and height from the options as text (they
 * hold raw JavaScript functions) and answers the Base64 text of a blank PNG of width*scale by
 * height*scale. Run it with the loopback port to listen on: ExportServer 7801
 */
package exportserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

public class ExportServer {
	// the options come as a JSON string inside the request, so their quotes may be escaped
	private static final Pattern WIDTH = Pattern.compile("\\\\?\"width\\\\?\":(\\d+)");
	private static final Pattern HEIGHT = Pattern.compile("\\\\?\"height\\\\?\":(\\d+)");
	private static final Pattern SCALE = Pattern.compile("\"scale\":\"?([0-9.]+)");

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("Export server stand-in listening on http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			double scale = find(SCALE, request, 1);
			BufferedImage image = new BufferedImage((int) Math.round(find(WIDTH, request, 600) * scale),
					(int) Math.round(find(HEIGHT, request, 400) * scale), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, image.getWidth(), image.getHeight());
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			byte[] answer = Base64.getEncoder().encode(png.toByteArray());
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}

	private static double find(Pattern pattern, String text, double otherwise) {
		Matcher m = pattern.matcher(text);
		return m.find() ? Double.parseDouble(m.group(1)) : otherwise;
	}
}
