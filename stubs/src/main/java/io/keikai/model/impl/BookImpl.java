/* Stand-in for the spreadsheet host's book. */
package io.keikai.model.impl;

public class BookImpl extends AbstractBookAdv {
}
