/*
 * Concrete binding for the empty-item layout. It tracks only the full-refresh bit and writes
 * nothing to its views, so a rebind just clears that bit.
 */
package com.ralsafen.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public class ItemEmptyViewBindingImpl extends ItemEmptyViewBinding  {

    // Bits: 0x1 invalidate all
    public long dirtyFlags = -1L;

    public ItemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot, and it holds only the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            1, null, null));
    }

    private ItemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int sourceId, Object obj) {
        // Reports every variable id as handled but does not store the value anywhere.
        boolean attributeHandled = true;
        return attributeHandled;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so executing only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
