/*
 * Adds strikethrough support to commonmark through one object that is a parser extension, an HTML
 * renderer extension and a plain-text renderer extension all at once. When the instance from
 * create() is passed to a builder's extensions, that builder calls the matching extend method. The
 * parser side registers a delimiter processor that builds strikethrough nodes. The two renderer
 * sides register factories for node renderers that handle those nodes. The class holds no fields,
 * so every instance behaves the same.
 */
package org.a.a.a.a;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor;
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughHtmlNodeRenderer;
import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughTextContentNodeRenderer;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.html.HtmlNodeRendererContext;
import org.commonmark.renderer.html.HtmlNodeRendererFactory;
import org.commonmark.renderer.html.HtmlRenderer;
import org.commonmark.renderer.text.TextContentNodeRendererContext;
import org.commonmark.renderer.text.TextContentNodeRendererFactory;
import org.commonmark.renderer.text.TextContentRenderer;

public class StrikethroughExtension implements Parser.ParserExtension, HtmlRenderer.HtmlRendererExtension, TextContentRenderer.TextContentRendererExtension {

    /**
     * The constructor is private, so instances come only from create().
     */
    private StrikethroughExtension() {
    }

    /**
     * Returns the general Extension type, so callers hand it to each builder without naming this
     * class; every call builds a new, stateless instance.
     */
    public static Extension create() {
        return new StrikethroughExtension();
    }

    @Override
    public void extend(Parser.Builder parserBuilder) {
        // Each method hooks one builder. parserBuilder gets the strikethrough delimiter processor. htmlRendererBuilder and
        // textRendererBuilder each get a factory that makes a new instance for every context.
        parserBuilder.customDelimiterProcessor(new StrikethroughDelimiterProcessor());
    }

    @Override
    public void extend(HtmlRenderer.Builder htmlRendererBuilder) {
        // The factory waits for the renderer to supply a context, because the node renderer is
        // built around that context and writes its output through it.
        htmlRendererBuilder.nodeRendererFactory(new HtmlNodeRendererFactory() {
            @Override
            public NodeRenderer create(HtmlNodeRendererContext context) {
                return new StrikethroughHtmlNodeRenderer(context);
            }
        });
    }

    @Override
    public void extend(TextContentRenderer.Builder textRendererBuilder) {
        // Same pattern as the HTML side, but the node renderer here is built with the plain-text
        // renderer's context.
        textRendererBuilder.nodeRendererFactory(new TextContentNodeRendererFactory() {
            @Override
            public NodeRenderer create(TextContentNodeRendererContext context) {
                return new StrikethroughTextContentNodeRenderer(context);
            }
        });
    }
}
