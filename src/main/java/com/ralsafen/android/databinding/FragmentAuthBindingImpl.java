/*
 * Maps the fragment_auth views into the fields of FragmentAuthBinding and does no other binding
 * work. There is no variable, so executeBindings only clears the pending flag. invalidateAll sets
 * a single bit and requests a rebind, and hasPendingBindings reports whether that bit is still
 * set.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

public class FragmentAuthBindingImpl extends FragmentAuthBinding {

    /**
     * Slots 1 to 8. Slot 0 is the root ConstraintLayout, which the constructor casts directly.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 1);
        viewIds.put(R.id.textView2, 2);
        viewIds.put(R.id.btnLoginWithGoogle, 3);
        viewIds.put(R.id.btnLoginWithPhone, 4);
        viewIds.put(R.id.linearLayout, 5);
        viewIds.put(R.id.tvNotice, 6);
        viewIds.put(R.id.placeHolder, 7);
        viewIds.put(R.id.progressBar, 8);
    }

    public long dirtyFlags;

    public FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size, covering indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private FragmentAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (LinearLayoutCompat) bindings[5], (MaterialCardView) bindings[7], (CircularProgressIndicator) bindings[8], (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[6]);
        // -1 marks everything pending until invalidateAll sets 1.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Clears the root's tag, then stores this binding on it under R.id.dataBinding so the
        // binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views. Resetting the flags is what makes hasPendingBindings return
        // false after a pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is only one kind of pending work.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because this binding has no variable
        // field to hold it.
        boolean handled = true;
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
