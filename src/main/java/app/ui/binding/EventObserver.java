/*
 * Unwraps SingleEvent values delivered to a lifecycle observer and passes each content to the
 * callback at most once, by setting the event's consumed flag on first delivery so that any later
 * delivery of the same event is ignored.
 */
package app.ui.binding;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer<SingleEvent<T>> {
    public final Function1<T, Unit> callback;

    @Override
    public void onChanged(SingleEvent<T> singleEvent) {
        if (singleEvent != null) {
            T content;
            // Hand the content out only once.
            if (singleEvent.consumed) {
                content = null;
            } else {
                singleEvent.consumed = true;
                content = singleEvent.content;
            }
            // Null content is dropped, so the callback never receives null.
            if (content != null) {
                callback.invoke(content);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public EventObserver(Function1<? super T, Unit> callback) {
        this.callback = (Function1<T, Unit>) callback;
    }
}
