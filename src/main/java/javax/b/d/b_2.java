package javax.b.d;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.mail.internet.SharedInputStream;

public class b_2 extends ByteArrayInputStream implements SharedInputStream {
    protected int a = 0;

    public b_2(byte buf[]) {
        super(buf);
    }

    public b_2(byte buf[], int off, int len) {
        super(buf, off, len);
        this.a = off;
    }

    @Override
    public long getPosition() {
        return (pos - a);
    }

    @Override
    public InputStream newStream(long start, long end) {
        if (start < 0)
            throw new IllegalArgumentException("start < 0");

        if (end == -1) end = count - a;

        return new b_2(buf, a + (int) start, (int) (end - start));
    }
}
