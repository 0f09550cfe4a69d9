package app.text.util;

import java.util.Comparator;

/**
 * Orders links by start, and at the same start the longer one first, so that overlapping links
 * end up next to each other.
 */
public final class LinkSpecComparator implements Comparator<LinkifyHelper.LinkSpec> {

    public static final LinkSpecComparator INSTANCE = new LinkSpecComparator();

    @Override
    public int compare(LinkifyHelper.LinkSpec a, LinkifyHelper.LinkSpec b) {
        if (a.start != b.start) {
            return a.start < b.start ? -1 : 1;
        }
        return Integer.compare(b.end, a.end);
    }
}
