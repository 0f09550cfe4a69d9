/*
 * Callback that is handed a single value of type T.
 */
package app.callback;

public interface ValueCallback<T> {
    void accept(T value);
}
