package app.ui.shared;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

/**
 * Dialog click listener that runs the given callback. {@code kind} tells the
 * creating screen apart (0: favorites, otherwise: my publications).
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * kind is only stored; onClick never reads it.
     */
    public final int kind;
    public final Function0 callback;

    public ConfirmClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs the callback for every button, since which is ignored.
        callback.invoke();
    }
}
