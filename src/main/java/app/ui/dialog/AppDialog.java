package app.ui.dialog;

/**
 * Holder of the dialog callback type that app.ui.fragment.HostedCallback implements; the callers
 * call nothing on it.
 */
public final class AppDialog {
    public interface DialogCallback {
    }
}
