/*
 * Shows a sub-category's image and title in a card. setVariable stores the click listener as bit 1
 * or the sub-category as bit 2, and invalidateAll sets bit 4. When bit 2 or 4 is pending,
 * executeBindings reads the image and title from the sub-category, loads the image and sets the
 * title text. The listener is attached to the title view rather than to the card.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

import app.ui.binding.ViewBindings;

public class ItemSubCategoryEstablishBindingImpl extends ItemSubCategoryEstablishBinding {

    public long mDirtyFlags = -1L;
    /**
     * Image view at mapped index 1.
     */
    public final AppCompatImageView mboundView2;

    /**
     * Title text at mapped index 2; it also receives the click listener.
     */
    public final MaterialTextView mboundView3;

    public ItemSubCategoryEstablishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSubCategoryEstablishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[2];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 35 are accepted. Anything else returns false with the flags unchanged.
        if (5 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (35 == variableId) {
            this.subCategory = (SubCategoryEstablishment) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
             dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock, matching the locked writes in setVariable.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String subCategoryImage = null;
        java.lang.String subCategoryTitle = null;
        SubCategoryEstablishment subCategory = this.subCategory;

        // Mask 0x6 is bit 2 or bit 4. A null sub-category leaves both the image and the title
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (subCategory != null) {
                    subCategoryImage = subCategory.getImage();
                    subCategoryTitle = subCategory.getTitle();
                }
        }
        // Shares the lookup's mask, so both helpers receive the values just read, nulls included.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImage(this.mboundView2, subCategoryImage);
            ViewBindings.setMarkdownText(this.mboundView3, subCategoryTitle);
        }
        // Mask 0x5 is listener bit 1 or bit 4. For example, flags 2 after a new sub-category give
        // 2 & 5 = 0, so the listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(clickListener);
        }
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
            // Bit 4 is common to both masks, so every view is rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
