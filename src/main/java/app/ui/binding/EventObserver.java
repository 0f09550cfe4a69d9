package app.ui.binding;

import androidx.lifecycle.Observer;

import functional.l_2;

/**
 * Passes each SingleEvent's content to the callback at most once. Null events and null content
 * never reach it, but null content still marks the event consumed.
 */
public final class EventObserver<T> implements Observer<SingleEvent<T>> {
    public final l_2<T, vh.e_2> callback;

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
            if (content != null) {
                callback.b(content);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public EventObserver(l_2<? super T, vh.e_2> callback) {
        this.callback = (l_2<T, vh.e_2>) callback;
    }
}
