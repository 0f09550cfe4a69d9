package app.ui.binding;

/**
 * Wraps a value to be delivered once, to whichever observer sees it first.
 */
public class SingleEvent<T> {
    // Set once the content has been handed out.
    public boolean consumed;
    public final T content;

    public SingleEvent(T content) {
        this.content = content;
    }
}
