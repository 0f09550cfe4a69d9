/*
 * Finds spans of text wrapped in markdown-style delimiters. findDelimitedMatch looks for one
 * delimiter with two indexOf scans. findEarliestMatch walks the text once, looking for the first
 * character of either of two delimiters, and hands each candidate to matchDelimiterAt.
 * matchDelimiterAt checks the rest of the opening delimiter, finds the closing one and requires
 * non-empty content between them. Each match records the delimiter, the start of the opening
 * delimiter and an exclusive end just past the closing one; null means no match.
 */
package app.markdown;

public abstract class DelimiterMatcher {

    /**
     * Example: "a**b**" with "**" from 0 gives start 1; the closing search starts at 3 and finds
     * 4, so end is 6. Empty content is allowed here, so "****" matches with start 0 and end 4.
     */
    public static DelimiterMatch findDelimitedMatch(String text, int fromIndex, String delimiter) {

        final int start = text.indexOf(delimiter, fromIndex);
        if (start > -1) {
            final int end = text.indexOf(delimiter, start + delimiter.length());
            if (end > -1) {
                return new DelimiterMatchImpl(delimiter, start, end + delimiter.length());
            }
        }

        return null;
    }

    /**
     * Both delimiters must be non-empty because their first characters are read; at a position
     * where both could start, delimiter1 is tried first.
     */
    public static DelimiterMatch findEarliestMatch(
            String text,
            int fromIndex,
            String delimiter1,
            String delimiter2) {

        final int d1Len = delimiter1.length();
        final int d2Len = delimiter2.length();
        final char f1 = delimiter1.charAt(0);
        final char f2 = delimiter2.charAt(0);

        // perform the operation in one pass without chars array retrieval
        char before = 0;
        final int length = text.length();
        for (int i = fromIndex; i < length; i++) {
            final char curr = text.charAt(i);
            // Repeated characters are skipped, so only the first character of a run can start a
            // delimiter; in "a__b", index 2 is never tried.
            if (curr == before) continue;
            if (curr == f1) {
                // needs to check that delimiter is present at this position (should be at least 1 char after it)
                DelimiterMatch dm1 = matchDelimiterAt(text, i, length, delimiter1, d1Len);
                if (dm1 != null) {
                    return dm1;
                }
            } else if (curr == f2) {
                DelimiterMatch dm2 = matchDelimiterAt(text, i, length, delimiter2, d2Len);
                if (dm2 != null) {
                    return dm2;
                }
            }
            before = curr;
        }

        return null;
    }

    public static DelimiterMatch matchDelimiterAt(
            String text,
            int index,
            int textLen,
            String delimiter,
            int delimiterLen) {

        // Requires at least one character after the opening delimiter: with a text length of 5,
        // "**" at index 3 gives 3 + 2 = 5, so null is returned.
        if (index + delimiterLen >= textLen) {
            return null;
        }

        boolean match = true;
        // Starts at 1 because the caller has already matched the first character.
        for (int i = 1; i < delimiterLen; i++) {
            if (text.charAt(index + i) != delimiter.charAt(i)) {
                match = false;
                break;
            }
        }

        if (match) {
            final int end = text.indexOf(delimiter, index + delimiterLen);
            // ensure match with non-empty content between the delimiters
            if (end > -1 && end - index > delimiterLen) {
                return new DelimiterMatchImpl(delimiter, index, end + delimiterLen);
            }
        }

        return null;
    }

    public interface DelimiterMatch {
    }

    /**
     * end is exclusive, so text.substring(start, end) covers both delimiters and the content
     * between them.
     */
    public static class DelimiterMatchImpl implements DelimiterMatch {

        public final String delimiter;
        public final int start;
        public final int end;

        public DelimiterMatchImpl(String delimiter, int start, int end) {
            this.delimiter = delimiter;
            this.start = start;
            this.end = end;
        }

        @Override
        public String toString() {
            return new StringBuilder("MatchImpl{")
                    .append("delimiter='").append(delimiter).append('\'')
                    .append(", start=").append(start)
                    .append(", end=").append(end)
                    .append('}')
                    .toString();
        }
    }
}
