/*
 * Concrete binding for the full advert item. It maps five views, shows the advert's title, date,
 * verification background and first image, and attaches both a click and a long-click listener to
 * the card. Each of the three inputs owns one bit in dirtyFlags, and a fourth bit requests a full
 * rebind. setVariable sets a bit and requests a rebind; executeBindings snapshots and clears the
 * bits, then refreshes only the groups whose masks match. Missing advert data reaches the
 * ViewBindings helpers as nulls.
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

public class ItemAdvertFullBindingImpl extends ItemAdvertFullBinding {

    // views
    public final MaterialCardView cardView;
    public final View overlayView;
    /**
     * Bits: 0x1 long-click listener, 0x2 click listener, 0x4 advert, 0x8 full rebind; accessed
     * under this object's lock.
     */
    public long dirtyFlags = -1L;
    public ItemAdvertFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped inside this(...) because the superclass call must come first and
        // already needs three of the five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemAdvertFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // The value 8 sets only the full-rebind bit, which is contained in each of the masks
            // 0xc, 0xa and 0x9, so every view and both listeners are reapplied.
            dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            case 28:
                this.longClickListener = (View.OnLongClickListener) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(28);
                requestRebind();
                break;
            case 5:
                this.clickListener = (View.OnClickListener) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(5);
                requestRebind();
                break;
            case 1:
                this.advert = (Advert) variable;
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            // Clearing while holding the lock keeps a setVariable that races this pass from being
            // lost; its bit waits for the next pass.
            this.dirtyFlags = 0;
        }
        View.OnLongClickListener longClickListener = this.longClickListener;
        View.OnClickListener clickListener = this.clickListener;
        Advert advert = this.advert;
        List<String> advertImages = null;
        boolean advertImagesJavaLangObjectNull = false;
        VerificationState advertVerificationState = null;
        String imagesImplAtIndex0 = null;
        String advertTitle = null;
        Date advertCreatedAt = null;

        // The mask 0xc covers the advert bit 0x4 and the full-rebind bit 0x8. A null advert leaves
        // every derived value null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (advert != null) {
                    advertVerificationState = advert.getVerificationState();
                    advertTitle = advert.getTitle();
                    advertCreatedAt = advert.getCreatedAt();
                    advertImages = advert.getImages();
                }

                if (advertImages != null) {
                    advertImagesJavaLangObjectNull = (advertImages) != (null);
                }
            // getFromList also returns null when the list is empty, and loadRoundedImage then gets
            // null.
            if (advertImagesJavaLangObjectNull) {
                // first image of the advert
                imagesImplAtIndex0 = ViewDataBinding.getFromList(advertImages, 0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setMarkdownText(this.titleText, advertTitle);
            ViewBindings.setDateTime(this.dateText, advertCreatedAt);
            ViewBindings.setVerificationBackground(this.overlayView, advertVerificationState);
            ViewBindings.loadRoundedImage(this.imageView, imagesImplAtIndex0);
        }
        // The mask 0xa is the click bit 0x2 plus the full-rebind bit 0x8. For example, flags 0x2
        // after setVariable(5, l) set l here, but the advert block is skipped because 0x2 & 0xc ==
        // 0.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        // The mask 0x9 is the long-click bit 0x1 plus the full-rebind bit. A null listener set
        // through setVariable is also applied to the card.
        if ((dirtyFlags & 0x9L) != 0) {
            this.cardView.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
