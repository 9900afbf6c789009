package javax.b.d;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.mail.internet.SharedInputStream;

public class SharedByteArrayInputStream extends ByteArrayInputStream implements SharedInputStream {
    protected int start = 0;

    public SharedByteArrayInputStream(byte buf[]) {
        super(buf);
    }

    public SharedByteArrayInputStream(byte buf[], int off, int len) {
        super(buf, off, len);
        this.start = off;
    }

    @Override
    public long getPosition() {
        return (pos - start);
    }

    @Override
    public InputStream newStream(long start, long end) {
        if (start < 0)
            throw new IllegalArgumentException("start < 0");

        if (end == -1) end = count - this.start;

        return new SharedByteArrayInputStream(buf, this.start + (int) start, (int) (end - start));
    }
}
