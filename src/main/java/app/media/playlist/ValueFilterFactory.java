/*
 * Exposes one shared ValueCollector as the default implementation.
 */
package app.media.playlist;

public interface ValueFilterFactory {

    ValueFilterFactory DEFAULT = new ValueCollector();
}
