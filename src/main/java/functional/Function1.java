/*
 * One-argument function typed as a Kotlin Function, applied through apply.
 */
package functional;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R apply(P1 p1);
}
