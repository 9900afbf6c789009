package org.a.a.a.a;

import org.a.d.d_2;
import org.a.e.a.e_2;
import org.a.e.a.f;
import org.a.e.a.g;
import org.a.e.b.c_2;

public class b_2 implements d_2.c_2, g.b_2, org.a.e.b.d_2.c_2 {

    /**
     * The constructor is private, so instances come only from a().
     */
    private b_2() {
    }

    public static org.a.a_2 a() {
        return new b_2();
    }

    @Override
    public void a(d_2.a_2 parserBuilder) {
        // Each method hooks one builder. parserBuilder gets an a_2. htmlRendererBuilder and
        // textRendererBuilder each get a factory that makes a new instance for every context.
        parserBuilder.a(new org.a.a.a.a.a.a_2());
    }

    @Override
    public void a(g.a_2 htmlRendererBuilder) {
        htmlRendererBuilder.a(new f() {
            @Override
            public org.a.e.a_2 a(e_2 context) {
                return new org.a.a.a.a.a.b_2(context);
            }
        });
    }

    @Override
    public void a(org.a.e.b.d_2.a_2 textRendererBuilder) {
        textRendererBuilder.a(new c_2() {
            @Override
            public org.a.e.a_2 a(org.a.e.b.b_2 context) {
                return new org.a.a.a.a.a.d_2(context);
            }
        });
    }
}
