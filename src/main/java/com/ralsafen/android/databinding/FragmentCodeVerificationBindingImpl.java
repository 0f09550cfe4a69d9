/*
 * Attaches the code-verification layout to a binding that has no variables. The constructor maps
 * six views into slots, hands five to the parent and tags the root with this binding.
 * executeBindings only clears the dirty flags, so a rebind pass changes no view.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;

import in.aabhasjindal.otptextview.OtpTextView;

public class FragmentCodeVerificationBindingImpl extends FragmentCodeVerificationBinding {

    /**
     * Id-to-slot table for slots 1 to 5. Slot 0, the ConstraintLayout, is not listed and only has
     * its tag cleared.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.pinView, 2);
        sViewsWithIds.put(R.id.btnVerifier, 3);
        sViewsWithIds.put(R.id.placeHolder, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Starts with every bit set. invalidateAll sets it to 1 and executeBindings resets it to 0,
     * and hasPendingBindings only tests it against 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCodeVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: button from slot 3,
        // layout from 1, PIN view from 2, card from 4 and indicator from 5.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[3]
                , (LinearLayoutCompat) bindings[1]
                , (OtpTextView) bindings[2]
                , (MaterialCardView) bindings[4]
                , (CircularProgressIndicator) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to any view here. Zeroing the flags under the lock makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
