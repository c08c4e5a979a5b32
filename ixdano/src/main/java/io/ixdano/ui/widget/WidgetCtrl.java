package io.ixdano.ui.widget;

import io.keikai.ui.Spreadsheet;

/**
 * The parent component of a chart on a spreadsheet.
 */
public interface WidgetCtrl {
	Spreadsheet getSpreadsheet();
}
