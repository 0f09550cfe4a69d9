/*
 * Binds a picture tile: the click listener goes on the root card and the image URL is loaded into
 * a rounded image view. setVariable records changes as bits 0x1 (listener) and 0x2 (URL) and
 * requests a rebind. executeBindings snapshots and clears the bits under a lock and updates each
 * view only when its bit or the rebind-all bit 0x4 is set.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final com.makeramen.roundedimageview.RoundedImageView pictureImage;

    public ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root card, 1 the rounded image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.pictureImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raises the rebind-all bit so the first pass sets both the listener and the image.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 17 are known; any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (17 == variableId) {
            this.imageUrl = (java.lang.String) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String imageUrl = this.imageUrl;

        // 0x6: URL changed or full rebind. Example: setting only the listener leaves 0x1; 0x1 &
        // 0x6 is 0, so the image is not reloaded.
        long dirtyFlagsAny1 = dirtyFlags & 0x6L;
        // 0x5: listener changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAny1 != 0) {
            ViewBindings.loadRoundedImage(this.pictureImage, imageUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone passes both masks, so replacing the bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
