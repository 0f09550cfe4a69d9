package app.core.supplier;

/**
 * Produces a value of type T on each call to get.
 */
public interface Supplier<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {

    T get();

    // Hilt's entry points and component managers take a GeneratedComponentManager as the holder.
    @Override
    default T generatedComponent() {
        return get();
    }
}
