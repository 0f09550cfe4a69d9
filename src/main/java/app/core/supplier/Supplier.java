package app.core.supplier;

/**
 * Produces a value of type T on each call to get.
 */
public interface Supplier<T> {

    T get();
}
