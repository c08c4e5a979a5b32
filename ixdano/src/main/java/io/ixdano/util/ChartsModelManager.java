/*
 * Converts a spreadsheet chart's series data into a ZK Charts model. The chart type picks one of
 * four selectors: pie or doughnut, bar, column, line or area, scatter, and bubble. Each selector
 * reads SGeneralChartData and fills the matching Default model. When the chart plots only visible
 * cells, hidden values are skipped. Missing values become zero, a gap or an index, as the toNumber
 * and toNonZeroNumber helpers decide. Series and category keys are ChartModelLabel objects that
 * pair an index with the text, so repeated names stay separate entries.
 */
package io.ixdano.util;

import io.keikai.json.JSONValue;
import io.keikai.model.ErrorValue;
import io.keikai.model.SChart;
import io.keikai.model.SChart.ChartType;
import io.keikai.model.chart.SChartData;
import io.keikai.model.chart.SGeneralChartData;
import io.keikai.model.chart.SSeries;

import java.io.Serializable;

import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.chart.model.DefaultPieModel;
import org.zkoss.chart.model.DefaultXYModel;
import org.zkoss.chart.model.DefaultXYZModel;
import org.zkoss.json.JSONAware;
import org.zkoss.lang.Objects;

/**
 * Helper for getting the ChartsModel from a SChart.
 */
public class ChartsModelManager {

    /**
     * The four selectors accept disjoint chart types, so each supported type matches exactly one
     * of them.
     */
    private final ModelSelector[] selectors = {
            new PieModelSelector(),
            new CategoryModelSelector(),
            new XYModelSelector(),
            new XYZModelSelector()
    };

    /**
     * Get the Highcharts ChartsModel of the specified SChart
     * @param schart the SChart to get the ChartsModel
     * @return the ChartsModel for the given SChart
     */
    public ChartsModel getChartsModel(SChart schart) {
        // Returns null for chart types no selector accepts. It also returns null when the chart's
        // data is not SGeneralChartData.
        for (ModelSelector selector : selectors) {
            if (selector.isSupported(schart.getType())) {
                return selector.toCharts(schart.getData());
            }
        }
        return null;
    }

    /**
     * Numbers pass through. A non-empty string or an ErrorValue becomes 0. Null, an empty string
     * or any other object yields defaultValue. For example, "abc" gives 0, while "" or null with a
     * null default gives null, which callers treat as a gap.
     */
    private static Number toNonZeroNumber(Object obj, Integer defaultValue) {
        if(obj instanceof Number) {
            return (Number)obj;
        } else if(obj instanceof String && !((String) obj).isEmpty() || obj instanceof ErrorValue) {
            return 0;
        } else {
            return defaultValue;
        }
    }

    /**
     * Unlike toNonZeroNumber, every non-Number value, text included, falls to defaultValue.
     */
    static Number toNumber(Object obj, Integer defaultValue) {
        return (obj instanceof Number) ?
                (Number)obj : defaultValue;
    }

    /**
     * Blank names are numbered from 1: index 0 becomes "Series1" and index 2 becomes "Series3".
     */
    static String toSeriesName(String name, int seriesIndex) {
        return (name == null || "".equals(name)) ?
                "Series" + (seriesIndex+1):
                        name;
    }

    interface ModelSelector {
        public boolean isSupported(ChartType type);
        public ChartsModel toCharts(SChartData chartData);
    }

    private static class PieModelSelector implements ModelSelector {

        @Override
        public boolean isSupported(ChartType type) {
            return ChartType.PIE == type ||
                    ChartType.DOUGHNUT == type ;
        }

        /**
         * Only the first series is plotted. Slices keep their original index i, so skipped hidden
         * values leave no renumbering.
         */
        public ChartsModel toCharts(SChartData chartData	) {
            if(!(chartData instanceof SGeneralChartData)) {
                return null;
            }
            DefaultPieModel model = new DefaultPieModel();
            SGeneralChartData catData = (SGeneralChartData)chartData;

            SSeries series1 = null;
            if(catData.getNumOfSeries() > 0) {
                series1 = catData.getSeries(0);
            }
            if(series1 == null) {
                return model;
            }

            int s = series1.getNumOfValue();

            boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();

            for(int i = 0; i < s; ++i) {
                // "." is the placeholder label shown when a category is hidden but its value is
                // still plotted.
                Object label = ".", val = "";
                if(onlyVisible) {
                    if(series1.isXValueFomulaHidden(i)) {
                        continue; //value is hidden
                    }
                    if(!catData.isCategoryHidden(i)) { //label hidden is okay
                        label = catData.getCategory(i);
                    }
                    val = series1.getValue(i);
                } else {
                    label = catData.getCategory(i);
                    val = series1.getValue(i);
                }
                // Non-numeric values become 0 slices, and the index in the key stops two
                // categories with the same text from merging.
                model.setValue(new ChartModelLabel(i, label), toNumber(val, 0));
            }
            return model;
        }
    }

    private class CategoryModelSelector implements ModelSelector {

        @Override
        public boolean isSupported(ChartType type) {
            return ChartType.BAR == type ||
                    ChartType.COLUMN == type ||
                    ChartType.LINE == type ||
                    ChartType.AREA == type ;
        }

        public ChartsModel toCharts(SChartData chartData	) {
            if(!(chartData instanceof SGeneralChartData)) {
                return null;
            }
            DefaultCategoryModel model = new DefaultCategoryModel();
            SGeneralChartData catData = (SGeneralChartData)chartData;

            SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
            if (serieses.length == 0) return model; // no data
            for(int i = 0; i< serieses.length; i++) {
                serieses[i] = catData.getSeries(i);
            }

            //find max numOfValue
            int s = Math.max(catData.getNumOfCategory(), serieses[0].getNumOfValue());
            for (int i = 1; i < serieses.length; i++) {
                s = Math.max(s,serieses[i].getNumOfValue());
            }

            SChart chart = chartData.getChart();
            boolean onlyVisible = chart.isPlotOnlyVisibleCells();
            boolean emptyAsGaps = chart.isEmptyAsGaps();
            // Win/loss only applies to sparklines that have the win/lose flag set.
            boolean winlose = chart.isSparkline() && chart.isWinloseSpark();

            for(int i = 0; i < s; ++i) {
                Object cat =".";
                if(!onlyVisible || !catData.isCategoryHidden(i)) {
                    cat= catData.getCategory(i); //bar label hidden is okay
                }
                for(int j = 0; j < serieses.length; j++) {
                    SSeries sSeries = serieses[j];
                    int valueCount = sSeries.getNumOfValue();
                    // Shorter series simply get no points for the trailing categories.
                    if(valueCount > i) {
                        if(onlyVisible && sSeries.isXValueFomulaHidden(i)) {
                            continue; // skip hidden values
                        }

                        setModelValue(model, serieses, cat, i, j, emptyAsGaps, winlose);
                    }
                }
            }
            return model;
        }

        /**
         * With emptyAsGaps, an empty cell maps to null and is skipped, while text or an error
         * still plots as 0. Without it, every non-number plots as 0. Win/loss clamps the value:
         * 7.5 becomes 1, -3 becomes -1 and 0 stays 0.
         */
        private void setModelValue(CategoryModel model, SSeries[] serieses, Object category, int categoryIndex, int seriesIndex, boolean emptyAsGaps, boolean winlose) {
            Object series = toSeriesName(serieses[seriesIndex].getName(),
                            seriesIndex);
            Object value = serieses[seriesIndex].getValue(categoryIndex);
            //no check for lower bound: zero stays zero, otherwise emptyAsGaps would be redundant
            Number val = emptyAsGaps ? toNonZeroNumber(value, null) : toNumber(value, 0); //empty becomes zero, no gap
            if(winlose && val != null) {
                if(val.doubleValue() > 0) {
                    val = 1;
                }else if(val.doubleValue() < 0) {
                    val = -1;
                }
            }
            if(val == null) { //skip gaps
                return;
            }

            // Both the series key and the category key carry their index, so identical names or
            // categories do not overwrite one another.
            model.setValue(new ChartModelLabel(seriesIndex, series), new ChartModelLabel(categoryIndex, category), val);
        }
    }

    private static class XYModelSelector implements ModelSelector {

        @Override
        public boolean isSupported(ChartType type) {
            return ChartType.SCATTER == type ;
        }

        public ChartsModel toCharts(SChartData chartData	) {
            if(!(chartData instanceof SGeneralChartData)) {
                return null;
            }
            DefaultXYModel model = new DefaultXYModel();
            SGeneralChartData catData = (SGeneralChartData)chartData;

            SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
            if (serieses.length == 0) return model; // no data
            for(int i = 0; i< serieses.length; i++) {
                serieses[i] = catData.getSeries(i);
            }

            boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();

            for (int i = 0; i < serieses.length; i++) {
                Object sname = toSeriesName(serieses[i].getName(), i);

                int s;
                int valuesCount = serieses[i].getNumOfValue();
                // With no x values, every y value is plotted against its index. Otherwise only
                // complete pairs are plotted: 4 x values and 6 y values give 4 points.
                if (valuesCount == 0) {
                    s = Math.max(valuesCount, serieses[i].getNumOfYValue());    // no x values: count y values only
                } else {
                    s = Math.min(valuesCount, serieses[i].getNumOfYValue());    // both x and y are needed
                }
                for(int j = 0; j < s; j++) {
                    if (onlyVisible && serieses[i].isYValueFomulaHidden(j))
                        continue;    // skip hidden values
                    // A missing x falls back to the point's index j, while a missing y yields null
                    // and drops the point.
                    Number xval = toNonZeroNumber(serieses[i].getValue(j), j);
                    Number yval = toNonZeroNumber(serieses[i].getYValue(j), null);

                    //-- only skip when yval is missing (xval falls back to the index if there is no x)
                    if(yval != null) {
                        model.addValue(new ChartModelLabel(i, sname), xval, yval);
                    }
                }
            }
            return model;
        }

    }

    private static class XYZModelSelector implements ModelSelector {

        @Override
        public boolean isSupported(ChartType type) {
            return ChartType.BUBBLE == type ;
        }

        public ChartsModel toCharts(SChartData chartData	) {
            if(!(chartData instanceof SGeneralChartData)) {
                return null;
            }
            DefaultXYZModel model = new DefaultXYZModel();
            SGeneralChartData catData = (SGeneralChartData)chartData;

            SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
            if (serieses.length == 0) return model; // no data
            for(int i = 0; i< serieses.length; i++) {
                serieses[i] = catData.getSeries(i);
            }

            boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();

            for (int i = 0; i < serieses.length; i++) {
                Object sname = toSeriesName(serieses[i].getName(), i);
                // y and z are both required, so the count is the shorter of the two. The x count
                // trims it further only when x values exist: x 3, y 5, z 4 gives 3.
                int s = Math.min(serieses[i].getNumOfYValue(), serieses[i].getNumOfZValue());
                int xValueCount = serieses[i].getNumOfValue();
                if (xValueCount != 0) {
                    s = Math.min(xValueCount, s);                // x(optional), y and z is required
                }

                for(int j = 0; j < s; j++) {
                    // The point is skipped if either its y or its z cell is hidden.
                    if(onlyVisible && (serieses[i].isYValueFomulaHidden(j) || serieses[i].isZValueFomulaHidden(j))) {
                        continue; // skip hidden values
                    }
                    Number xval = toNonZeroNumber(serieses[i].getValue(j), j);
                    Number yval = toNonZeroNumber(serieses[i].getYValue(j), null);
                    // As in the scatter case, text and error cells count as 0 here; only empty or
                    // null cells drop the point.
                    Number zval = toNonZeroNumber(serieses[i].getZValue(j), null);

                    //-- only skip when yval or zval is missing (xval falls back to the index if there is no x)
                    if(yval != null && zval != null) {
                        model.addValue(new ChartModelLabel(i, sname), xval, yval, zval);
                    }
                }

            }
            return model;
        }
    }

    /**
     * label with index (1,2,3) and value/name(A,B,C) for category/serial charts in order to
     * handle duplicated labels/names.
     */
    static class ChartModelLabel implements Serializable, Comparable<ChartModelLabel>, JSONAware {
        private final static long serialVersionUID = 1L;
        private final Integer index; //index start from 0
        private final Object label; //could be any object

        ChartModelLabel(int index, Object label) {
            this.index = index;
            this.label = label;
        }

        public String toString() {
            // A null label reads as an empty string. That text drives compareTo and the JSON
            // output.
            return label == null ? "" : label.toString();
        }

        public int compareTo(ChartModelLabel o) {
            // Labels sort by index first and by text only on ties, so (0,"B") sorts before
            // (1,"A"). The index is never null, because the constructor takes an int.
            int indexComp = this.index.compareTo(o.index);
            return indexComp != 0 ? indexComp :
                    this.toString().compareTo(o.toString());
        }

        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // The index and label hashes are summed, so labels equal by equals always produce the
            // same hash.
            result = prime * result + ((index == null) ? 0 : index.hashCode()) +
                    ((label == null) ? 0 : label.hashCode());
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null) return false;
            if (getClass() != obj.getClass()) return false;
            ChartModelLabel other = (ChartModelLabel) obj;
            // Equality compares the label objects themselves, whereas compareTo compares only
            // their text.
            return Objects.equals(index, other.index) && Objects.equals(label, other.label);
        }

        @Override
        public String toJSONString() {
            // Only the label text is emitted, as a quoted JSON string, so the index never reaches
            // the client.
            return JSONValue.toJSONString(toString());
        }
    }
}
