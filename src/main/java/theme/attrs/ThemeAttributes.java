/*
 * Holds one public array of sixteen attribute resource identifiers, written as integer literals in
 * a fixed order.
 */
package theme.attrs;

/**
 * Styleable attribute resource identifiers.
 */
public final class ThemeAttributes {

    public static final int[] themeAttributes = {
        2130968940, 2130968941, 2130968942, 2130968943,
        2130969113,
        2130969149, 2130969150, 2130969151, 2130969152,
        2130969153, 2130969154, 2130969155, 2130969156,
        2130969157, 2130969158,
        2130969429
    };
}
