/*
 * Callback that receives a whole list of items in one call.
 */
package app.callback;

import java.util.List;

public interface ListCallback<T> {
    void acceptAll(List<T> items);
}
