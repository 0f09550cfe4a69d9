/*
 * Returns (value.hashCode() + offset) * multiplier; for example, hash 5 with offset 1 and
 * multiplier 31 gives 186.
 */
package addadvert;

public final class HashUtilKt {
    public static int combineHash(Object value, int offset, int multiplier) {
        return (value.hashCode() + offset) * multiplier;
    }
}
