/*
 * Recomputes a bottom sheet view's padding each time l_2 calls a. Bottom, left and right are
 * replaced only when the behaviour's m, n or o flag is set, and otherwise keep the view's current
 * padding. Left and right read padding.a or padding.c according to l_2.d(view), and that choice
 * swaps the two sides. Top padding is left as is, and the insets are returned unchanged.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m8.l_2;

import n0.n0_2;

public class BottomSheetInsetsListener implements l_2.b_2 {

    public final BottomSheetBehavior delegate;
    public final boolean resetPeek;

    public BottomSheetInsetsListener(final BottomSheetBehavior sheet, final boolean shouldReset) {
        delegate = sheet;
        resetPeek = shouldReset;
    }

    @Override
    public n0_2 a(final View view, final n0_2 insets, final l_2.c_2 padding) {
        delegate.r = insets.d();
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        final boolean isLayoutRtl = l_2.d(view);
        if (delegate.m) {
            delegate.q = insets.a();
            // Example: padding.d 16 and insets.a() 48 give bottom padding 64, with q holding 48.
            paddingBottom = padding.d + delegate.q;
        }
        if (delegate.n) {
            paddingLeft = (isLayoutRtl ? padding.c : padding.a) + insets.b();
        }
        if (delegate.o) {
            paddingRight = (isLayoutRtl ? padding.a : padding.c) + insets.c();
        }

        // Note: This handler *DOES NOT* set any margins!
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);

        if (resetPeek) {
            delegate.k = insets.a.f().d;
        }
        // M(false) runs only after q or k has been refreshed above, so it sees the new values.
        if (delegate.m || resetPeek) {
            delegate.M(false);
        }
        return insets;
    }
}
