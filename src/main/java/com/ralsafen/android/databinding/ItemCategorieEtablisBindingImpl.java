/*
 * Concrete binding that shows an establishment category's title on a chip. setVariable stores the
 * category, raises its dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock. If the category bit or the full-rebind bit is dirty, it passes the title to
 * ViewBindings.setMarkdownText.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.CategoryEstablishment;

import app.ui.binding.ViewBindings;

public class ItemCategorieEtablisBindingImpl extends ItemCategorieEtablisBinding {

    // views
    public final Chip chip;
    /**
     * Bit 0x1 is the category and 0x2 a full rebind; guarded by this object's lock.
     */
    public long dirtyFlags = -1L;
    public ItemCategorieEtablisBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // A single bound view: the chip, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.chip = (Chip) bindings[0];
        this.chip.setTag(null);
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
            // The value 0x2 falls within the mask 0x3 tested in executeBindings, so a full
            // invalidation redraws the chip.
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            // Only variable id 3 is accepted; any other id returns false, telling the caller it
            // was not handled here.
            case 3:
                this.category = (CategoryEstablishment) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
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
            // Clearing under the lock lets a concurrent setVariable keep its bit for the following
            // pass.
            this.dirtyFlags = 0;
        }
        CategoryEstablishment category = this.category;
        String categoryTitle = null;
        boolean categoryJavaLangObjectNull = false;

        // With a null category the title stays null and setMarkdownText still receives it, so
        // clearing the category also updates the chip.
        if ((dirtyFlags & 0x3L) != 0) {
            categoryJavaLangObjectNull = (category) != (null);
            if (categoryJavaLangObjectNull) {
                categoryTitle = category.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setMarkdownText(this.chip, categoryTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
