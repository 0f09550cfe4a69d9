/*
 * Covers three markdown pieces. The first is Markwon with LinkifyPlugin turning web and mail
 * addresses in rendered text into URLSpans. The second is DelimiterMatcher.findEarliestMatch,
 * which picks the first delimiter pair that encloses content. The third is the ast node tree
 * keeping its sibling and parent links through insertAfter and unlink.
 */
package app.markdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.Spanned;
import android.text.style.URLSpan;

import androidx.test.core.app.ApplicationProvider;

import app.markdown.linkify.LinkifyPlugin;

import ast.Document;
import ast.Paragraph;
import ast.Text;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarkdownTest {

    @Test
    public void parsedTextGetsLinksForWebAndMailAddresses() {
        Markwon markwon = Markwon.builder(ApplicationProvider.getApplicationContext())
                .usePlugin(new LinkifyPlugin(7, false))
                .build();
        Spanned text = markwon.toMarkdown("**Hi**, mail a@b.io or see https://example.com now");
        List<String> urls = new ArrayList<>();
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            // Each URL is paired with its span start so that sorting gives a fixed order and the
            // position is checked too.
            urls.add(span.getURL() + "@" + text.getSpanStart(span));
        }
        // The bold markers are consumed by rendering, so the spans are placed in the plain text.
        assertEquals("Hi, mail a@b.io or see https://example.com now", text.toString());
        Collections.sort(urls);
        // Example: "Hi, mail " is 9 characters long, so the mail link starts at 9 and gains a
        // mailto: prefix, and "https" starts at 23.
        assertEquals(List.of("https://example.com@23", "mailto:a@b.io@9"), urls);
    }

    @Test
    public void delimiterMatchesNeedContentBetweenThem() {
        DelimiterMatcher.DelimiterMatchImpl m = (DelimiterMatcher.DelimiterMatchImpl)
                DelimiterMatcher.findEarliestMatch("a ~~x~~ **b**", 0, "**", "~~");
        assertEquals("~~", m.delimiter);
        assertEquals(2, m.start);
        assertEquals(7, m.end);
        // "****" contains only adjacent delimiters with nothing between them, so there is no
        // match.
        assertNull(DelimiterMatcher.findEarliestMatch("****", 0, "**", "~~"));
    }

    @Test
    public void nodesKeepTheirLinksWhenMoved() {
        Document doc = new Document();
        Paragraph p = new Paragraph();
        Text a = new Text("a");
        Text b = new Text("b");
        doc.appendChild(p);
        p.appendChild(a);
        // b is placed right after a under the same parent, so b becomes the paragraph's last child
        // with a as its previous sibling.
        a.insertAfter(b);
        assertEquals(b, p.lastChild);
        assertEquals(a, b.prev);
        // Unlinking a makes b the first child and clears b's previous link.
        a.unlink();
        assertEquals(b, p.firstChild);
        assertNull(b.prev);
        assertEquals("Text{literal=b}", p.firstChild.toString());
    }
}
