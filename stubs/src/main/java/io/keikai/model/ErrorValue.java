/* Stand-in for the spreadsheet host's error value of a cell, such as #DIV/0!. */
package io.keikai.model;

public class ErrorValue {
}
