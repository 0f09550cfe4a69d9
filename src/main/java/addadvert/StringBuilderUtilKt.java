/*
 * Appends value and then suffix to the caller's builder, changing it in place, and returns all
 * text accumulated so far.
 */
package addadvert;

public final class StringBuilderUtilKt {
    public static String appendToString(StringBuilder builder, Object value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
