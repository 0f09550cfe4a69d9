/*
 * Single-method callback that receives one value of type T per call.
 */
package app.callback;

public interface Callback<T> {
    void onCall(T param);
}
