/*
 * Finds chart components among a spreadsheet's client widgets and redraws them from model charts.
 * A chart is matched to its widget by name, so updates need the SChart name to equal the widget
 * name. A customizer is stored as a spreadsheet attribute under CUSTOMIZER_ATTR_CLZ.
 */
package io.ixdano.util;

import io.keikai.model.SChart;
import io.keikai.ui.Spreadsheet;
import io.keikai.ui.Widget;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.ChartsWidget;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChartsHelper {

    public static final String CUSTOMIZER_ATTR_CLZ = "io.keikai.chart.customizer.class";

    private static final Logger logger = LoggerFactory.getLogger(ChartsHelper.class);

    /**
     * Returns a new list in widget order; it is empty when the sheet has no chart widgets.
     */
    public static List<ZssCharts> getAllCharts(Spreadsheet spreadsheet) {
        List<ZssCharts> zssCharts = new ArrayList<>();
        for (Widget clientWidget : spreadsheet.getClientWidgets()) {
            if (clientWidget instanceof ChartsWidget) {
                zssCharts.add(((ChartsWidget) clientWidget).getChartComponent());
            }
        }
        return zssCharts;
    }

    /**
     * Returns the first chart widget whose name equals the given name, or null when none matches.
     * A null name throws NullPointerException as soon as a chart widget is reached.
     */
    public static ZssCharts getChartsByName(Spreadsheet spreadsheet, String name) {
        for (Widget clientWidget : spreadsheet.getClientWidgets()) {
            if (clientWidget instanceof ChartsWidget) {
                ChartsWidget chartsWidget = (ChartsWidget) clientWidget;
                if (name.equals(chartsWidget.getName())) {
                    return chartsWidget.getChartComponent();
                }
            }
        }
        return null;
    }

    public static void updateChart ( Spreadsheet spreadsheet , SChart sChart) {
        updateChart(spreadsheet, sChart, false);
    }

    /**
     * Does nothing when sChart is null or no widget carries its name; the two-argument overload
     * passes false for data labels.
     */
    public static void updateChart ( Spreadsheet spreadsheet , SChart sChart , boolean dataLabelsEnabled) {
        if ( sChart == null ) return;
        ZssCharts zssCharts = getChartsByName( spreadsheet , sChart.getName() );
        if ( zssCharts == null) return;
        HighchartsHelper.drawCharts(zssCharts , sChart , dataLabelsEnabled);
    }

    /**
     * Overwrites any customizer set before on this spreadsheet.
     */
    public static void setCustomizer(Spreadsheet spreadsheet, ChartsCustomizer customizer) {
        spreadsheet.setAttribute(CUSTOMIZER_ATTR_CLZ, customizer);
    }
}
