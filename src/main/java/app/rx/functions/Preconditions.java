/*
 * Throws IllegalArgumentException naming the parameter for zero or negative ints, and otherwise
 * returns the value so the check can be used inline.
 */
package app.rx.functions;

public final class Preconditions {

    public static int checkPositive(int value, String paramName) {
    	if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }


}
