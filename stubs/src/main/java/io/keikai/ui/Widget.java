/* Stand-in for the spreadsheet host's client widget type. */
package io.keikai.ui;

public interface Widget {
}
