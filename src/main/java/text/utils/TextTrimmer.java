package text.utils;

/**
 * Utility for trimming characters from the boundaries of a string.
 */
public final class TextTrimmer {

    /**
     * Strips {@code trimEnd} characters from the end of {@code input},
     * then strips {@code trimStart} characters from the beginning.
     *
     * @param input     source string
     * @param trimEnd   number of characters to remove from the end
     * @param trimStart number of characters to remove from the start
     * @return trimmed string
     */
    public static String sliceText(String input, int trimEnd, int trimStart) {
        // The end is cut first, so trimStart counts on the shortened text: "abcdef" with 2 and 1
        // gives "bcd". Negative or oversized counts throw.
        String afterEndTrim = input.substring(0, input.length() - trimEnd);
        return afterEndTrim.substring(trimStart);
    }
}
