/* Stand-in for the spreadsheet host's native chart engine: a plain renderer that answers a PNG of the asked size, filled with one color. */
package io.keikai.native0;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class KeikaiNative {
	public static final int FILL = 0xdde4ee;

	public static byte[] renderChartImage(long bookHandle, int sheetIndex, int chartIndex, int width, int height) throws IOException {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(FILL));
		g.fillRect(0, 0, width, height);
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}
}
