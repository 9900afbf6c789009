/*
 * Checks the behaviour this program needs from two bundled libraries: a strikethrough extension
 * for the commonmark parser, and the ByteArrayDataSource and SharedByteArrayInputStream pair. The
 * markdown test hands one extension list to the parser and to both renderers, so that each stage
 * knows the strikethrough node. The data source tests read each stream to its end and compare
 * bytes, covering the stream, string and array constructors, charset choice, and refusals.
 */
package org.a.a.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import javax.b.d.ByteArrayDataSource;
import javax.b.d.SharedByteArrayInputStream;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;
import org.commonmark.renderer.text.TextContentRenderer;
import org.junit.Test;

public class BundledLibraryTest {

    @Test
    public void strikethroughParsesAndRenders() {
        List<Extension> extensions = Collections.singletonList(StrikethroughExtension.create());
        Node document = Parser.builder().extensions(extensions).build().parse("a ~~b~~ c");
        // The tree is document, then paragraph, then text "a ", the struck node and text " c", so
        // the paragraph's second child must be the strikethrough.
        Node struck = document.getFirstChild().getFirstChild().getNext();
        assertTrue(struck instanceof Strikethrough);
        assertEquals("<p>a <del>b</del> c</p>\n", HtmlRenderer.builder().extensions(extensions).build().render(document));
        // The plain-text renderer marks struck text with slashes, so "b" comes out as "/b/".
        assertEquals("a /b/ c", TextContentRenderer.builder().extensions(extensions).build().render(document));
    }

    private static byte[] read(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    @Test
    public void dataSourceGivesItsBytesAsSharedStreams() throws IOException {
        ByteArrayDataSource fromStream = new ByteArrayDataSource(new ByteArrayInputStream("hello world".getBytes(StandardCharsets.UTF_8)), "text/plain");
        SharedByteArrayInputStream shared = (SharedByteArrayInputStream) fromStream.getInputStream();
        assertEquals("text/plain", fromStream.getContentType());
        // Skipping "hello " moves the shared position to 6, the offset where "world" starts.
        shared.skip(6);
        assertEquals(6, shared.getPosition());
        // An end of -1 runs to the end of the data, so bytes 6 to 10 give "world". The next line
        // shows that a new stream starts at its own offset, whatever the parent's position is.
        InputStream part = shared.newStream(6, -1);
        assertEquals("world", new String(read(part), StandardCharsets.UTF_8));
        assertEquals("hello", new String(read(shared.newStream(0, 5)), StandardCharsets.UTF_8));

        // The charset in the content type picks the encoding: é is the single byte 0xE9 in
        // ISO-8859-1, but two bytes in UTF-8.
        ByteArrayDataSource fromText = new ByteArrayDataSource("é", "text/plain; charset=ISO-8859-1");
        assertArrayEquals(new byte[]{(byte) 0xE9}, read(fromText.getInputStream()));
        assertArrayEquals("é".getBytes(StandardCharsets.UTF_8), read(new ByteArrayDataSource("é", "text/plain; charset=UTF-8").getInputStream()));

        ByteArrayDataSource fromBytes = new ByteArrayDataSource(new byte[]{1, 2, 3}, "application/octet-stream");
        fromBytes.setName("data.bin");
        assertEquals("data.bin", fromBytes.getName());
        assertArrayEquals(new byte[]{1, 2, 3}, read(fromBytes.getInputStream()));
    }

    @Test
    public void dataSourceRefusesOutputAndMissingData() throws IOException {
        // A null array is accepted here; the failure, with the message "no data", only comes when
        // a stream is requested.
        ByteArrayDataSource empty = new ByteArrayDataSource((byte[]) null, "text/plain");
        try {
            empty.getInputStream();
            fail("gave a stream with no data");
        } catch (IOException expected) {
            assertEquals("no data", expected.getMessage());
        }
        try {
            empty.getOutputStream();
            fail("gave an output stream");
        } catch (IOException expected) {
        }
        try {
            new SharedByteArrayInputStream(new byte[4]).newStream(-1, 2);
            fail("took a negative start");
        } catch (IllegalArgumentException expected) {
        }
        // A null content type is kept as null rather than replaced by a default.
        assertNull(new ByteArrayDataSource(new byte[0], null).getContentType());
    }
}
