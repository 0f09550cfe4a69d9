/*
 * Concrete binding for an advert list item. It maps five views, turns the advert into a title, a
 * date, a verification background and its first image, and sets the card's click listener.
 * setVariable records which input changed as a bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits and reapplies only the groups whose bits are
 * set. When the advert or one of its fields is absent, the ViewBindings helpers receive null.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.util.VerificationState;

import java.util.Date;
import java.util.List;

import app.ui.binding.ViewBindings;

public class ItemAdvertBindingImpl extends ItemAdvertBinding {

    // views
    public final MaterialCardView cardView;
    /**
     * Receives the verification-state background from executeBindings.
     */
    public final View overlayView;
    /**
     * Bit 0x1 is the click listener, 0x2 the advert and 0x4 a full rebind; read and written only
     * under this object's lock.
     */
    public long dirtyFlags = -1L;
    public ItemAdvertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped inside this(...) because the superclass call must come first yet
        // already needs three of the five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices: 0 card, 1 image, 2 title, 3 date, 4 overlay.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (RoundedImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.overlayView = (View) bindings[4];
        this.overlayView.setTag(null);
        this.imageView.setTag(null);
        // Tags the root so that a later lookup on that view finds this binding.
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
            // The value 4 sets only the full-rebind bit, which both masks 0x6 and 0x5 include, so
            // every view and the listener are refreshed.
            dirtyFlags = 4;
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
            case 1:
                this.advert = (Advert) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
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
            // Taking and clearing the flags under the lock lets a concurrent setVariable keep its
            // bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        Advert advert = this.advert;
        List<String> advertImages = null;
        boolean advertImagesJavaLangObjectNull = false;
        VerificationState advertVerificationState = null;
        String imagesImplAtIndex0 = null;
        String advertTitle = null;
        Date advertCreatedAt = null;

        // Advert fields are read only when the advert bit or the full-rebind bit is dirty. With a
        // null advert every value stays null, and the views are still updated with those nulls.
        if ((dirtyFlags & 0x6L) != 0) {
                if (advert != null) {
                    advertVerificationState = advert.getVerificationState();
                    advertTitle = advert.getTitle();
                    advertCreatedAt = advert.getCreatedAt();
                    advertImages = advert.getImages();
                }

                if (advertImages != null) {
                    advertImagesJavaLangObjectNull = (advertImages) != (null);
                }
            // getFromList also yields null for an empty list, so an advert with no images passes
            // null to loadRoundedImage.
            if (advertImagesJavaLangObjectNull) {
                // first image of the advert
                imagesImplAtIndex0 = ViewDataBinding.getFromList(advertImages, 0);
            }
        }
        // Example: setVariable(1, advert) alone gives flags 0x2. Since 0x2 & 0x6 != 0, text and
        // image are rebound; since 0x2 & 0x5 == 0, the click listener is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setMarkdownText(this.titleText, advertTitle);
            ViewBindings.setDateTime(this.dateText, advertCreatedAt);
            ViewBindings.setVerificationBackground(this.overlayView, advertVerificationState);
            ViewBindings.loadRoundedImage(this.imageView, imagesImplAtIndex0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
