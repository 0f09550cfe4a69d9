package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetStateListener implements AccessibilityViewCommand {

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
    public boolean perform(final View view, final AccessibilityViewCommand.CommandArguments arguments) {
        // The target is fixed at construction; view and arguments are ignored.
        delegate.setState(targetState);
        // Always returns true, even if the sheet is already in that state.
        return true;
    }
}
