/*
 * Binds a full promotion card. setVariable stores a long-click listener, a Promotion or a click
 * listener and sets one dirty bit for each. executeBindings later copies the promotion's first
 * image, verification state, title, description and creation date into the child views, and
 * attaches both listeners to the root card. The bits are 1 for the long-click listener, 2 for the
 * promotion, 4 for the click listener and 8 for a full refresh. Every read or write of them
 * happens under the instance lock.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.util.VerificationState;

import java.util.Date;
import java.util.List;

import app.ui.binding.ViewBindings;

public class ItemPromotionFullBindingImpl extends ItemPromotionFullBinding {

    /**
     * Bit set of pending changes. It starts as all ones, but the constructor's invalidateAll
     * replaces it with the full-refresh bit 8 before any rebind runs.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView mRootCard;
    /**
     * Child view at mapped index 2, which receives the verification background.
     */
    public final View mBindingView1;

    public ItemPromotionFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates the six tagged views of the layout into an array indexed by binding tag, with
        // the root card at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemPromotionFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[1], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4]);
        // Clears the layout tag that was used to find each view, now that the view is held in a
        // field.
        this.promotionImage.setTag(null);
        this.mRootCard = (MaterialCardView) bindings[0];
        this.mRootCard.setTag(null);
        this.mBindingView1 = (View) bindings[2];
        this.mBindingView1.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all views and both listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id stores its value, sets its own bit under the lock, notifies observers and
        // schedules a rebind. An unknown id returns false, and a value of the wrong type fails the
        // cast.
        if (28 == variableId) {
            this.mLongClickListener = (View.OnLongClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else if (30 == variableId) {
            this.mPromotion = (Promotion) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
        } else if (5 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(5);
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
             // Reads and clears the bits in one locked step. A setVariable that races with this
             // call either lands in this pass or leaves its bit for the next one.
             dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnLongClickListener longClickListener = this.mLongClickListener;
        Promotion promotion = this.mPromotion;
        String promotionImagesImageIndex0 = null;
        Date promotionCreatedAt = null;
        View.OnClickListener clickListener = this.mClickListener;
        VerificationState promotionVerificationState = null;
        String promotionDescription = null;
        List<String> promotionImages = null;
        String promotionTitle = null;

        // Mask 0xa is promotion bit 2 or refresh bit 8. Setting only the click listener gives
        // flags 4, and 4 & 0xa = 0, so the content is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null promotion leaves every derived value null, and those nulls are still
                // passed to the view helpers below.
                if (promotion != null) {
                    promotionVerificationState = promotion.getVerificationState();
                    promotionCreatedAt = promotion.getCreatedAt();
                    promotionDescription = promotion.getDescription();
                    promotionImages = promotion.getImages();
                    promotionTitle = promotion.getTitle();
                }
                if (promotionImages != null) {
                    // Takes the first image. For an empty list, getFromList returns null instead
                    // of throwing.
                    promotionImagesImageIndex0 = ViewDataBinding.getFromList(promotionImages, 0);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.loadRoundedImage(this.promotionImage, promotionImagesImageIndex0);
            ViewBindings.setVerificationBackground(this.mBindingView1, promotionVerificationState);
            ViewBindings.setMarkdownText(this.titleView, promotionTitle);
            ViewBindings.setMarkdownText(this.descriptionView, promotionDescription);
            ViewBindings.setDateTime(this.subtitleView, promotionCreatedAt);
        }
        // Mask 0xc is click bit 4 or bit 8. A null listener is applied too, which removes the
        // previous one.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mRootCard.setOnClickListener(clickListener);
        }
        // Mask 0x9 is long-click bit 1 or bit 8. For example, flags 8 after invalidateAll match
        // all three masks.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mRootCard.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the refresh bit that invalidateAll leaves
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending flags with bit 8 rather than adding to them; every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
