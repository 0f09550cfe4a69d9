package app.text.util;

import android.text.Spannable;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link finding used by LinkifyPlugin's compat linkifier before Android P: collects matches as
 * LinkSpecs without touching the text, so overlaps can be settled before spans are set.
 */
public final class LinkifyHelper {

    /** One found link: its url and range, and the span when the link is already in the text. */
    public static final class LinkSpec {
        public URLSpan span;
        public String url;
        public int start;
        public int end;
    }

    /**
     * Adds a LinkSpec for each match of pattern in text that matchFilter accepts (all when it is
     * null). The url is the match, or transformFilter's result, with schemes[0] put in front when
     * it starts with none of the schemes; a scheme written in other case is replaced by the listed one.
     */
    public static void gatherLinks(ArrayList<LinkSpec> links, Spannable text, Pattern pattern,
            String[] schemes, Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        final Matcher m = pattern.matcher(text);
        while (m.find()) {
            final int start = m.start();
            final int end = m.end();
            if (matchFilter == null || matchFilter.acceptMatch(text, start, end)) {
                final LinkSpec spec = new LinkSpec();
                spec.url = makeUrl(m.group(0), schemes, m, transformFilter);
                spec.start = start;
                spec.end = end;
                links.add(spec);
            }
        }
    }

    private static String makeUrl(String url, String[] schemes, Matcher m, Linkify.TransformFilter filter) {
        if (filter != null) {
            url = filter.transformUrl(m, url);
        }
        for (String scheme : schemes) {
            if (url.regionMatches(true, 0, scheme, 0, scheme.length())) {
                return scheme + url.substring(scheme.length());
            }
        }
        return schemes.length > 0 ? schemes[0] + url : url;
    }

    /**
     * Returns the first postal address in text, or null; throws UnsupportedOperationException where
     * the platform has no address finder.
     */
    @SuppressWarnings("deprecation")
    public static String findAddress(String text) {
        return WebView.findAddress(text);
    }
}
