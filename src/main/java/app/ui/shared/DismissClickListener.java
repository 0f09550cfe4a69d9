/*
 * Dismisses whichever dialog a button click comes from. The five shared static instances differ
 * only in their kind value, 0 to 4, and onClick never reads it, so any instance works with any
 * dialog.
 */
package app.ui.shared;

import android.content.DialogInterface;

/**
 * Dialog click listener that dismisses the dialog; one shared instance per screen.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener favoritesDismisser =
            new DismissClickListener(0);

    public static final DismissClickListener establishmentDismisser =
            new DismissClickListener(1);

    public static final DismissClickListener groupDismisser =
            new DismissClickListener(2);

    public static final DismissClickListener publicationDismisser =
            new DismissClickListener(3);

    public static final DismissClickListener profileDismisser =
            new DismissClickListener(4);

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Lets callers tell the shared instances apart; it has no effect on what a click does.
     */
    public final int kind;


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
