package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.internal.ViewUtils;

import androidx.core.view.WindowInsetsCompat;

public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior delegate;
    public final boolean resetPeek;

    public BottomSheetInsetsListener(final BottomSheetBehavior sheet, final boolean shouldReset) {
        delegate = sheet;
        resetPeek = shouldReset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets, final ViewUtils.RelativePadding padding) {
        delegate.r = insets.getSystemWindowInsetTop();
        // Each side keeps the view's current padding unless its flag below is set.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        final boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        if (delegate.m) {
            delegate.q = insets.getSystemWindowInsetBottom();
            // Bottom padding is padding.d plus the inset, not the view's current bottom padding.
            paddingBottom = padding.bottom + delegate.q;
        }
        if (delegate.n) {
            // In RTL layouts padding.c feeds the left side and padding.a the right.
            paddingLeft = (isLayoutRtl ? padding.end : padding.start) + insets.getSystemWindowInsetLeft();
        }
        if (delegate.o) {
            paddingRight = (isLayoutRtl ? padding.start : padding.end) + insets.getSystemWindowInsetRight();
        }

        // Note: This handler *DOES NOT* set any margins!
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (resetPeek) {
            delegate.k = insets.getMandatorySystemGestureInsets().bottom;
        }
        // M(false) runs only when q or k may have just changed.
        if (delegate.m || resetPeek) {
            delegate.M(false);
        }
        return insets;
    }
}
