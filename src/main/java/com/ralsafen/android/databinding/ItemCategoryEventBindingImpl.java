/*
 * Concrete binding that writes an event category's name into a text view inside a card.
 * setVariable records the category, sets its dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock. When the category bit or the full-rebind bit is
 * dirty, it hands the name to ViewBindings.setMarkdownText, or null when there is no category.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.CategoryEvent;

import app.ui.binding.ViewBindings;

public class ItemCategoryEventBindingImpl extends ItemCategoryEventBinding {

    // views
    public final MaterialTextView nameText;
    /**
     * Bit 0x1 is the category and 0x2 a full rebind; read and written under this object's lock.
     */
    public long dirtyFlags = -1L;
    public ItemCategoryEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // Two bound views: the card at index 0, which is only untagged and not kept as a field,
        // and the name text at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameText = (MaterialTextView) bindings[1];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // A full invalidation sets 0x2, which the 0x3 mask matches, so the name is always
            // redrawn.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            // Only variable id 4 is accepted; any other id returns false, so the caller knows it
            // was not handled here.
            case 4:
                this.category = (CategoryEvent) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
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
            // Clearing inside the lock keeps the bit of a racing setVariable for the next pass.
            this.dirtyFlags = 0;
        }
        CategoryEvent category = this.category;
        String categoryName = null;
        boolean categoryJavaLangObjectNull = false;

        // Example: setVariable(4, null) yields flags 0x1. Since 0x1 & 0x3 != 0 the block runs, the
        // null check fails, and setMarkdownText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setMarkdownText(this.nameText, categoryName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
