/*
 * Zero-argument function typed as a Kotlin Function; implementations supply invoke.
 */
package functional;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke();
}
