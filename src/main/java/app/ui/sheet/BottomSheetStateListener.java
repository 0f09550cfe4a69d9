package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.g_2;

public class BottomSheetStateListener implements g_2 {

    public final BottomSheetBehavior delegate;

    public final int targetState;

    /**
     * Moves the bottom sheet to the given state when invoked.
     *
     * @param sheet  the bottom sheet to modify
     * @param state  the target state to change to
     */
    public BottomSheetStateListener(final BottomSheetBehavior sheet, final int state) {
        delegate = sheet;
        targetState = state;
    }

    @Override
    public boolean a(final View view, final g_2.a_2 arguments) {
        // The target is fixed at construction; view and arguments are ignored.
        delegate.D(targetState);
        // Always returns true, even if the sheet is already in that state.
        return true;
    }
}
