/* Stand-in for the spreadsheet host's format context. */
package io.keikai.model.sys.format;

public class FormatContext {
}
