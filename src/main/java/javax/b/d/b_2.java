package javax.b.d;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.b.b.t;

public class b_2 extends ByteArrayInputStream implements t {
    protected int a = 0;

    public b_2(byte buf[]) {
        super(buf);
    }

    public b_2(byte buf[], int off, int len) {
        super(buf, off, len);
        this.a = off;
    }

    @Override
    public long a() {
        return (pos - a);
    }

    @Override
    public InputStream a(long start, long end) {
        if (start < 0)
            throw new IllegalArgumentException("start < 0");

        if (end == -1) end = count - a;

        return new b_2(buf, a + (int) start, (int) (end - start));
    }
}
