package javax.b.d;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

public class ByteArrayDataSource implements DataSource {

    private byte[] data;
    private int len = -1;
    private String name = "";
    private String type;

    public ByteArrayDataSource(InputStream inputStream, String type) throws IOException {
        BufferOutputStream gbuf = new BufferOutputStream();

        byte[] readData = new byte[8192];

        int count;

        while ((count = inputStream.read(readData)) > 0) {
            gbuf.write(readData, 0, count);
        }

        data = gbuf.getBuf();
        len = gbuf.getCount();

        // Force buffer lenght reduction
        if (data.length - len > 1024 * 256) {
            data = gbuf.toByteArray();
            len = data.length;
        }

        this.type = type;
    }

    public ByteArrayDataSource(String string, String type) throws IOException {
        String theCharset = null;
        try {
            ContentType contentTypeHeader = new ContentType(type);
            theCharset = contentTypeHeader.getParameter("charset");
        } catch (ParseException e) {
        }

        if (theCharset == null) {
            theCharset = MimeUtility.getDefaultJavaCharset();
        }

        data = string.getBytes(theCharset);
        this.type = type;
    }

    public ByteArrayDataSource(byte[] data, String contentType) {
        this.data = data;
        this.type = contentType;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (data == null) {
            throw new IOException(("no data"));
        }
        if (len < 0) {
            len = data.length;
        }

        return new SharedByteArrayInputStream(data, 0, len);
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("cannot do this");
    }

    @Override
    public String getContentType() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    static class BufferOutputStream extends ByteArrayOutputStream {
        public byte[] getBuf() {
            return buf;
        }

        public int getCount() {
            return count;
        }
    }
}
