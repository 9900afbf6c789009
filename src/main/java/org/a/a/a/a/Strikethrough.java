/*
 * A custom commonmark node for struck-through text; as a Delimited node it reports "~~" as both
 * its opening and its closing delimiter.
 */
package org.a.a.a.a;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Delimited;

public class Strikethrough extends CustomNode implements Delimited {

    /**
     * getOpeningDelimiter() and getClosingDelimiter() both return this same two-character string.
     */
    private static final String DELIMITER = "~~";

    @Override
    public String getOpeningDelimiter() {
        return DELIMITER;
    }

    @Override
    public String getClosingDelimiter() {
        return DELIMITER;
    }
}
