package app.callback;

/**
 * Listener type implemented by app.ui.fragment.HostedListener; the callers call nothing on it.
 */
public interface Listener {
}
