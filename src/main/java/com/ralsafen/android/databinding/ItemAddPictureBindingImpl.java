/*
 * Concrete binding for the add-picture item. It looks up its single card view and keeps one dirty
 * bit per input in dirtyFlags. setVariable stores the listener and marks its bit, and
 * invalidateAll marks everything. executeBindings takes and clears the flags under the lock, then
 * pushes the listener onto the card.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ralsafen.android.R;

public class ItemAddPictureBindingImpl extends ItemAddPictureBinding  {

    public final MaterialCardView cardView;
    /**
     * Bit 0x1 is the click listener and bit 0x2 stands for a full rebind; guarded by this object's
     * lock.
     */
    public long dirtyFlags = -1L;
    public ItemAddPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // Only one bound view exists: the card, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, so the card gets whatever listener is set before that pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough: executeBindings tests 0x3, so a full invalidation
            // always reapplies the listener, even a null one.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            case 5:
                this.clickListener = (View.OnClickListener) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                requestRebind();
                break;
            default:
                handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setVariable that races this pass raises its bit for
            // the next pass instead of having it wiped.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after only setVariable(5, l) the flags are 0x1, and 0x1 & 0x3 != 0, so the card
        // receives l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
