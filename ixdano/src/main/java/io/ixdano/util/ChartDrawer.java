/*
 * Turns a spreadsheet chart into a BufferedImage sized to the chart's anchor. The three settings
 * below are read once, when the class loads, and whether a render-server URL is configured decides
 * the path. Without a URL, the native engine is tried first through reflection, and JFreeChart
 * draws the chart when that yields null. With a URL, the chart is built as Highcharts options,
 * serialized, posted as JSON to the server, and the Base64 reply is decoded into an image.
 */
package io.ixdano.util;

import io.keikai.model.SChart;
import io.keikai.model.SSheet;
import io.ixdano.ui.ZssCharts;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Optional;

import javax.imageio.ImageIO;

import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.chart.Chart;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Library;

public class ChartDrawer {

    private static final Logger logger = LoggerFactory.getLogger(ChartDrawer.class);

    /**
     * Each setting prefers the io.keikai key and reads the org.zkoss.zss key only when the first
     * is absent; a non-null URL sends every call to the remote path.
     */
    private static String RENDER_SERVER_URL = Optional
            .ofNullable(Library.getProperty("io.keikai.chart.render.server.url"))
            .orElse(Library.getProperty("org.zkoss.zss.chart.render.server.url"));

    /**
     * Copied as a string into the request's "scale" field, and left out of the request when unset.
     */
    private static String RENDER_SERVER_SCALE = Optional
            .ofNullable(Library.getProperty("io.keikai.chart.render.server.scale"))
            .orElse(Library.getProperty("org.zkoss.zss.chart.render.server.scale"));

    /**
     * Parsed on each remote call as milliseconds for both connect and read; a non-numeric value
     * makes Integer.parseInt throw NumberFormatException, which the IOException handler below does
     * not catch.
     */
    private static String CONNECTION_TIMEOUT = Optional
            .ofNullable(Library.getProperty("io.keikai.chart.render.server.timeout"))
            .orElse(Library.getProperty("org.zkoss.zss.chart.render.server.timeout"));

    /**
     * transparency reaches only the JFreeChart path. The result can be null when ImageIO cannot
     * decode the server's bytes.
     */
    public static BufferedImage drawChartImage(SChart chartInfo, int transparency) throws IOException {
        BufferedImage bufferedImage = null;
        if (RENDER_SERVER_URL == null) {
            // Try the native renderer first; fall back to JFreeChart when it yields nothing.
            BufferedImage rust = tryRenderWithRust(chartInfo);
            if (rust != null) {
                return rust;
            }
            JFreeChart jfchart = JFreeChartHelper.drawJFreeChart(chartInfo);
            // A fresh ChartRenderingInfo is passed only because the JFreeChart call requires one;
            // its collected data is not used afterwards.
            bufferedImage = jfchart.createBufferedImage(chartInfo.getAnchor().getWidth(), chartInfo.getAnchor().getHeight(), transparency, new ChartRenderingInfo());
        } else {
            // createCharts builds the component and drawCharts fills its plot data from the
            // SChart; both must run before the plot data is read below.
            ZssCharts zssCharts = HighchartsHelper.createCharts(chartInfo);
            HighchartsHelper.drawCharts(zssCharts, chartInfo);

            Chart c = zssCharts.getPlotData().getChart();
            // Size is set on the chart options before serialization so that the server renders at
            // the anchor's pixel size.
            c.setWidth(chartInfo.getAnchor().getWidth());
            c.setHeight(chartInfo.getAnchor().getHeight());

            JSONObject obj = new JSONObject();
            String chartJSON = zssCharts.getPlotData().toJSONString();

            // Function bodies travel inside the serialized options as quoted strings bracketed by
            // these markers. The replacements turn them into JavaScript function literals and
            // unescape single quotes, so "infile" holds script text rather than strict JSON.
            chartJSON = chartJSON.replace("';;;;;", "function(){");
            chartJSON = chartJSON.replace(";;;'", ";}");
            chartJSON = chartJSON.replace("\\'", "'");
            obj.put("infile", chartJSON);

            if (RENDER_SERVER_SCALE != null) {
                obj.put("scale", RENDER_SERVER_SCALE);
            }

            HttpURLConnection connection = null;
            // With no timeout configured, 10000 ms is used.
            int timeout = CONNECTION_TIMEOUT != null ? Integer.parseInt(CONNECTION_TIMEOUT) : 10000;

            try {
                connection = (HttpURLConnection) new URL(RENDER_SERVER_URL).openConnection();
                logger.debug("Fetch chart picture via connection: {}", RENDER_SERVER_URL);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type",
                        "application/json; charset=UTF-8");
                connection.setRequestProperty("Accept", "*/*");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                connection.connect();

                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                // The body is encoded explicitly as UTF-8 to match the declared Content-Type
                // charset.
                out.write(obj.toJSONString().getBytes("UTF-8"));
                out.flush();
                out.close();

                BufferedReader in = new BufferedReader(
                        new InputStreamReader(connection.getInputStream()));
                String output;
                StringBuffer sb = new StringBuffer();

                // Line breaks are dropped while reading, so a Base64 reply split over several
                // lines is joined into one string before decoding.
                while ((output = in.readLine()) != null) {
                    sb.append(output);
                }
                in.close();

                ByteArrayInputStream bis = new ByteArrayInputStream(org.zkoss.zkex.util.Base64Coder.decode(sb.toString()));
                // ImageIO.read returns null, rather than throwing, when the bytes are in no format
                // it recognizes.
                bufferedImage = ImageIO.read(bis);
            } catch (IOException e) {
                // Any I/O failure, including a timeout or an HTTP error status, is rethrown with
                // the server URL attached; the finally block disconnects in both cases.
                throw new IOException("Make sure the rendering server and network work well. Server URL: "+RENDER_SERVER_URL, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return bufferedImage;
    }

    /** Renders the chart to an image through the native engine, resolved via reflection.
     * Returns null when the engine or the chart is unavailable; the caller then falls back to JFreeChart. */
    private static BufferedImage tryRenderWithRust(SChart chartInfo) {
        try {
            Object sheet = chartInfo.getSheet();
            Class<?> rustSheetCls;
            try {
                // The engine classes are looked up by name, so this class compiles and runs
                // without them.
                rustSheetCls = Class.forName("io.keikai.model.impl.SheetImplRustAdv");
            } catch (ClassNotFoundException nf) {
                return null; // no native engine present -> classic path
            }
            // Only sheets and books backed by the native engine carry a native handle. Any other
            // model returns null here and goes to JFreeChart.
            if (!rustSheetCls.isInstance(sheet)) return null;
            Object book = ((SSheet) sheet).getBook();
            Class<?> rustBookCls = Class.forName("io.keikai.model.impl.BookImplRustAdv");
            if (!rustBookCls.isInstance(book)) return null;
            long handle = (Long) rustBookCls.getMethod("getNativeHandle").invoke(book);
            int sheetIdx = (Integer) rustSheetCls.getMethod("getNativeSheetIndex").invoke(sheet);
            // The chart's position in the sheet's chart list is passed as its native index; a
            // chart not found in that list gives -1 and is skipped.
            int chartIdx = ((SSheet) sheet).getCharts().indexOf(chartInfo);
            if (chartIdx < 0) return null;
            int w = chartInfo.getAnchor().getWidth(), h = chartInfo.getAnchor().getHeight();
            // A zero or negative anchor size is rejected before it reaches the native call.
            if (w <= 0 || h <= 0) return null;
            Class<?> nativeCls = Class.forName("io.keikai.native0.KeikaiNative");
            byte[] png = (byte[]) nativeCls.getMethod("renderChartImage",
                    long.class, int.class, int.class, int.class, int.class)
                    .invoke(null, handle, sheetIdx, chartIdx, w, h);
            // Null or empty bytes mean the engine produced nothing, and the caller then falls
            // back.
            if (png == null || png.length == 0) return null;
            return ImageIO.read(new ByteArrayInputStream(png));
        } catch (Throwable t) {
            logger.debug("Rust chart render unavailable, falling back to JFreeChart", t);
            return null;
        }
    }
}
