package javax.b.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

public class a_2 implements DataSource {

    private byte[] a;
    private int b = -1;
    private String d = "";
    private String c;

    public a_2(InputStream inputStream, String chartset) throws IOException {
        a_3 gbuf = new a_3();

        byte[] readData = new byte[8192];

        int count;

        while ((count = inputStream.read(readData)) > 0) {
            gbuf.write(readData, 0, count);
        }

        a = gbuf.a();
        b = gbuf.b();

        // Force buffer lenght reduction
        if (a.length - b > 1024 * 256) {
            a = gbuf.toByteArray();
            b = a.length;
        }

        this.c = chartset;
    }

    public a_2(String string, String charset) throws IOException {
        String theCharset = null;
        try {
            ContentType contentTypeHeader = new ContentType(charset);
            theCharset = contentTypeHeader.getParameter("charset");
        } catch (ParseException e) {
        }

        if (theCharset == null) {
            theCharset = MimeUtility.getDefaultJavaCharset();
        }

        a = string.getBytes(theCharset);
        this.c = charset;
    }

    public a_2(byte[] data, String contentType) {
        this.a = data;
        this.c = contentType;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (a == null) {
            throw new IOException(("no data"));
        }
        if (b < 0) {
            b = a.length;
        }

        return new b_2(a, 0, b);
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("cannot do this");
    }

    @Override
    public String getContentType() {
        return c;
    }

    @Override
    public String getName() {
        return d;
    }

    public void a(String contentType) {
        this.d = contentType;
    }

    static class a_3 extends ByteArrayOutputStream {
        public byte[] a() {
            return buf;
        }

        public int b() {
            return count;
        }
    }
}
