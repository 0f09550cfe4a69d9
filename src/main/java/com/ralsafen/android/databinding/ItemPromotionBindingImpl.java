/*
 * Binds a promotion card: the promotion's first image, title and description go to the image and
 * two text views, and the click listener goes on the root card. setVariable raises bit 0x1 for the
 * listener or 0x2 for the promotion and requests a rebind. executeBindings snapshots and clears
 * the bits under a lock and reads the promotion only when bit 0x2 or the rebind-all bit 0x4 is
 * set.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class ItemPromotionBindingImpl extends ItemPromotionBinding  {

    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root card, 1 image, 2 title, 3 description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.promotionImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raises the rebind-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5 and 30 are known; any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (30 == variableId) {
            this.promotion = (com.ralsafen.android.domain.entity.Promotion) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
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
            // Copy-and-clear in one locked step, so a change made during this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.ralsafen.android.domain.entity.Promotion promotion = this.promotion;
        java.lang.String promotionDescription = null;
        java.lang.String promotionTitle = null;
        java.util.List<java.lang.String> promotionImages = null;
        java.lang.String promotionImageUrl = null;

        // 0x6: promotion changed or full rebind. Example: a new click listener alone gives 0x1,
        // which fails this mask, so the image is not reloaded.
        long dirtyFlagsAny1 = dirtyFlags & 0x6L;
        if (dirtyFlagsAny1 != 0L) {
            // A null promotion leaves the image, title and description null, and each view then
            // gets null.
            if (promotion != null) {
                // read promotion.description
                promotionDescription = promotion.getDescription();
                // read promotion.images
                promotionImages = promotion.getImages();
                // read promotion.title
                promotionTitle = promotion.getTitle();
            }
            // read promotion.images != null ? promotion.images[0] : null
            if (promotionImages!= null) {
                // Only the first image is shown; an empty list yields null rather than an
                // exception.
                promotionImageUrl = ViewDataBinding.getFromList(promotionImages, 0);
            }
        }
        if (dirtyFlagsAny1 != 0) {
            ViewBindings.loadRoundedImage(this.promotionImage, promotionImageUrl);
            ViewBindings.setMarkdownText(this.descriptionText, promotionDescription);
            ViewBindings.setMarkdownText(this.titleText, promotionTitle);
        }
        // 0x5: listener changed or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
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
            // 0x4 passes both masks, so replacing the bits loses nothing.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): promotion
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
