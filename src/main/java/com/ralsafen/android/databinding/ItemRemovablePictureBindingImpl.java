/*
 * Binds a removable picture card. setVariable stores a click listener as bit 1 or an image URL as
 * bit 2. executeBindings attaches the listener to the floating action button and loads the URL
 * into the rounded image. Bit 4 is the full-refresh bit set by invalidateAll, which the
 * constructor calls so the first pass binds both views.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class ItemRemovablePictureBindingImpl extends ItemRemovablePictureBinding {

    public long mDirtyFlags = -1L;
    /**
     * Floating action button at mapped index 1; it receives the click listener.
     */
    public final FloatingActionButton mboundView1;

    /**
     * Rounded image at mapped index 2; the URL is loaded into it.
     */
    public final RoundedImageView mboundView2;

    public ItemRemovablePictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRemovablePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 31 and 17 are the only ones accepted. Any other id returns false without touching
        // the flags.
        if (31 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        } else if (17 == variableId) {
            this.imageUrl = (java.lang.String) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(17);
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
             // Read and reset together, so a change made during this pass keeps its bit for the
             // next one.
             dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String imageUrl = this.imageUrl;

        // Mask 0x5 is listener bit 1 or refresh bit 4. Changing only the URL gives flags 2, and 2
        // & 5 = 0, so the button is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is URL bit 2 or bit 4. A null URL is still handed to loadRoundedImage.
            ViewBindings.loadRoundedImage(this.mboundView2, imageUrl);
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
            // Bit 4 appears in both masks, so both views are rebound on the next pass.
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
