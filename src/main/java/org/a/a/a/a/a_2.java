package org.a.a.a.a;

import org.commonmark.node.CustomNode;
import org.commonmark.node.Delimited;

public class a_2 extends CustomNode implements Delimited {

    /**
     * getOpeningDelimiter() and getClosingDelimiter() both return this same two-character string.
     */
    private static final String a = "~~";

    @Override
    public String getOpeningDelimiter() {
        return a;
    }

    @Override
    public String getClosingDelimiter() {
        return a;
    }
}
