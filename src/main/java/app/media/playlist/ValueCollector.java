package app.media.playlist;

import java.util.List;

public final class ValueCollector implements ValueFilterFactory {

    /**
     * Only membership matters here; reordering these values changes nothing.
     */
    public static final int[] ALLOWED_VALUES = {8, 13, 11, 2, 0, 1, 7};

    // Adds the value once, and only if it is one of ALLOWED_VALUES.
    public static void addIfAllowed(final int value, final List<Integer> allowed) {
        boolean isAllowed = false;
        for (int item: ALLOWED_VALUES) {
            if (item == value) {
                isAllowed = true;
                break;
            }
        }
        // The contains check keeps a value from being added twice.
        if (isAllowed && !allowed.contains(value)) {
            allowed.add(value);
        }
    }
}
