package org.a.a.a.a;

import org.a.c.g;
import org.a.c.h;

public class a_2 extends g implements h {

    /**
     * a() and b() both return this same two-character string.
     */
    private static final String a = "~~";

    @Override
    public String a() {
        return a;
    }

    @Override
    public String b() {
        return a;
    }
}
