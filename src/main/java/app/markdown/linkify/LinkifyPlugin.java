/*
 * Adds link spans for plain URLs, email addresses, phone numbers and map addresses found in text
 * rendered by Markwon. configure attaches a text-added listener to CorePlugin. It picks either the
 * plain platform Linkify path or a backport that calls the platform only on Android P and later.
 * For each literal, the listener finds links in a copy of the text, then asks the span factory
 * registered for Link nodes to build spans and places them at the literal's offset in the output.
 * linkMask is a Linkify bit mask such as WEB_URLS | EMAIL_ADDRESSES.
 */
package app.markdown.linkify;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.annotation.NonNull;
import androidx.core.util.PatternsCompat;

import app.text.util.LinkSpecComparator;
import app.text.util.LinkifyHelper;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.core.CoreProps;

import org.commonmark.node.Link;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

public class LinkifyPlugin extends AbstractMarkwonPlugin {
    public final int linkMask;
    public final boolean useCompatLinkify;

    public LinkifyPlugin(int linkMask, boolean useCompatLinkify) {
        super();
        this.linkMask = linkMask;
        this.useCompatLinkify = useCompatLinkify;
    }

    @Override
    public void configure(@NonNull MarkwonPlugin.Registry builder) {

        final CorePlugin linkPlugin = builder.require(CorePlugin.class);

        final LinkifyVisitor visitor;
        if (useCompatLinkify) {
            visitor = new CompatLinkifier(linkMask);
        } else {
            visitor = new LinkifyVisitor(linkMask);
        }

        // The listener hangs on CorePlugin, so links are only searched for in text that CorePlugin
        // adds.
        linkPlugin.addOnTextAddedListener(visitor);
    }

    public static class LinkifyVisitor implements CorePlugin.OnTextAddedListener {
        public final int mask;

        public LinkifyVisitor(int mask) {
            this.mask = mask;
        }

        /**
         * position is where the literal starts in the visitor's output builder, and every link
         * range found is shifted by it.
         */
        @Override
        public void onTextAdded(@NonNull MarkwonVisitor renderer, @NonNull String literal, int position) {
            final MarkwonVisitor visitor = renderer;
            final SpanFactory imageRule = visitor.configuration().spansFactory().get(Link.class);
            // Without a span factory registered for Link, the literal gets no link spans.
            if (imageRule == null) {
                return;
            }

            // Linkify runs on a separate Spannable copy, so the URLSpans it creates never reach
            // the output; only their ranges and URLs are read back.
            final SpannableStringBuilder builder = new SpannableStringBuilder(literal);
            final boolean hasLinks = linkify(builder, mask);
            if (hasLinks) {
                final int n = builder.length();
                final URLSpan[] spans = builder.getSpans(0, n, URLSpan.class);
                if (spans != null && spans.length > 0) {
                    final RenderProps renderProps = visitor.renderProps();
                    final SpannableBuilder sink = visitor.builder();
                    for (URLSpan span : spans) {
                        // The destination is set to each URL just before getSpans, so the factory
                        // builds spans for that particular link.
                        CoreProps.LINK_DESTINATION.set(renderProps, span.getURL());
                        final Object linkSpans = imageRule.getSpans(visitor.configuration(), renderProps);
                        // Span offsets are relative to the literal. For example, a link at 4..20
                        // in a literal added at position 10 is applied to 14..30 of the output.
                        final int sourceStart = position + builder.getSpanStart(span);
                        final int sourceEnd =  position + builder.getSpanEnd(span);
                        SpannableBuilder.setSpans(sink, linkSpans, sourceStart, sourceEnd);
                    }
                }
            }
        }

        /**
         * Returns whether the platform added at least one link; CompatLinkifier overrides this
         * step.
         */
        public boolean linkify(@NonNull Spannable text, int mask) {
            return Linkify.addLinks(text, mask);
        }
    }

    /**
     * Before Android P, repeats the platform Linkify steps by hand. It collects web and email
     * links with the compat patterns and addresses through LinkifyHelper, merges them with the
     * phone links, resolves overlaps and only then creates spans.
     */
    public static class CompatLinkifier extends LinkifyVisitor {

        public CompatLinkifier(int mask) {
            super(mask);
        }


        @Override
        public boolean linkify(@NonNull Spannable text, int mask) {

            final boolean hasLinks;
            final int sdk = Build.VERSION.SDK_INT;

            if (sdk >= Build.VERSION_CODES.P) {
                hasLinks = Linkify.addLinks(text, mask);
            } else {
                // An empty mask returns false before any spans on the text are touched.
                if (mask == 0) {
                    return false;
                }
                // URLSpans already on the text are removed first, so the result holds only links
                // found under this mask.
                final URLSpan[] old = text.getSpans(0, text.length(), URLSpan.class);

                for (int i = old.length - 1; i >= 0; i--) {
                    text.removeSpan(old[i]);
                }

                if ((mask & Linkify.PHONE_NUMBERS) != 0) {
                    // Phone numbers are linked by the platform directly, and those spans are
                    // picked up again below with the other spans on the text.
                    Linkify.addLinks(text, Linkify.PHONE_NUMBERS);
                }

                // Web, email and address matches are kept as span-less specs until overlaps are
                // resolved.
                final ArrayList<LinkifyHelper.LinkSpec> links = new ArrayList<>();

                if ((mask & Linkify.WEB_URLS) != 0) {
                    LinkifyHelper.gatherLinks(links, text, PatternsCompat.WEB_URL,
                            new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter, null);
                }

                if ((mask & Linkify.EMAIL_ADDRESSES) != 0) {
                    LinkifyHelper.gatherLinks(links, text, PatternsCompat.EMAIL_ADDRESS,
                            new String[]{"mailto:"}, null, null);
                }

                if ((mask & Linkify.MAP_ADDRESSES) != 0) {
                    // find the addresses one after another, keeping offsets relative to the whole text
                    String remaining = text.toString();
                    int base = 0;
                    try {
                        while (true) {
                            final String address = LinkifyHelper.findAddress(remaining);
                            if (address == null) {
                                break;
                            }
                            // start is relative to remaining, while base is how far into the full
                            // text remaining begins.
                            final int start = remaining.indexOf(address);
                            if (start < 0) {
                                break;
                            }
                            final LinkifyHelper.LinkSpec spec = new LinkifyHelper.LinkSpec();
                            final int end = address.length() + start;
                            // For example, with base 0, an address of length 10 at index 5 gives
                            // 5..15 and base 15. After 15 characters are cut, an address of length
                            // 4 at index 3 gives 18..22 and base 22.
                            spec.start = start + base;
                            base += end;
                            spec.end = base;
                            // Cutting the text after each match makes the next findAddress search
                            // past it, and the loop ends once none is found.
                            remaining = remaining.substring(end);
                            final String encoded;
                            try {
                                encoded = URLEncoder.encode(address, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                // An address that cannot be encoded is skipped; remaining was
                                // already cut, so the loop still moves on.
                                continue;
                            }
                            // The address goes into the query of a geo URI, URL-encoded so that
                            // spaces and punctuation survive.
                            spec.url = "geo:0,0?q=" + encoded;
                            links.add(spec);
                        }
                    } catch (UnsupportedOperationException e) {
                        // address lookup is not available, keep the links found so far
                    }
                }

                // Spans on the text at this point come only from the phone pass. Their specs keep
                // the span reference, so pruning can strip them from the text and the final pass
                // does not add them twice.
                URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);

                for (URLSpan span : spans) {
                    final LinkifyHelper.LinkSpec tempLinkW = new LinkifyHelper.LinkSpec();
                    tempLinkW.span = span;
                    tempLinkW.start = text.getSpanStart(span);
                    tempLinkW.end = text.getSpanEnd(span);
                    links.add(tempLinkW);
                }

                Collections.sort(links, LinkSpecComparator.INSTANCE);

                // drop overlapping links, keeping the longer one
                int len = links.size();
                int i1 = 0;

                // Only neighbours are compared, and after a removal the index stays put so the
                // survivor is checked against the next spec. For example, 0..10 and 5..8 drops the
                // second, and 0..10 and 5..20 drops the first. Overlapping links of equal length
                // where neither contains the other are both kept.
                while (i1 < len - 1) {
                    LinkifyHelper.LinkSpec a = links.get(i1);
                    LinkifyHelper.LinkSpec b = links.get(i1 + 1);
                    int remove = -1;

                    if ((a.start <= b.start) && (a.end > b.start)) {
                        if (b.end <= a.end) {
                            remove = i1 + 1;
                        } else if ((a.end - a.start) > (b.end - b.start)) {
                            remove = i1 + 1;
                        } else if ((a.end - a.start) < (b.end - b.start)) {
                            remove = i1;
                        }

                        if (remove != -1) {
                            URLSpan span = links.get(remove).span;
                            if (span != null) {
                                text.removeSpan(span);
                            }
                            links.remove(remove);
                            len--;
                            continue;
                        }
                    }

                    i1++;
                }

                // The count includes surviving phone links that were already on the text.
                hasLinks = !(links.size() == 0);

                for (LinkifyHelper.LinkSpec link : links) {
                    // Specs that carry a span are already on the text, so only gathered web, email
                    // and address specs get a new URLSpan.
                    if (link.span == null) {
                        text.setSpan(new URLSpan(link.url), link.start, link.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return hasLinks;
        }
    }

}
