/*
 * Binds the advert detail screen's views to six variables. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags, reads only the values whose bits are set, and
 * updates only the views that depend on them. Null Booleans and Longs become false or 0 through
 * safeUnbox. A null advert leaves the images, dates and texts null before they reach ViewBindings.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.smarteist.autoimageslider.SliderView;

import app.ui.binding.ViewBindings;

public class FragmentDetailAdvertBindingImpl extends FragmentDetailAdvertBinding {

    /**
     * Slots 10 to 21 are found through these ids. Slots 0 to 9, the views that receive bound
     * values, are not listed and have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.fabNavigate, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tvEdit, 17);
        sViewsWithIds.put(R.id.tvShowEstablishment, 18);
        sViewsWithIds.put(R.id.tvSeeAdvertiser, 19);
        sViewsWithIds.put(R.id.btnShare, 20);
        sViewsWithIds.put(R.id.btnContact, 21);
    }

    /**
     * Bit map: 1 subscribed, 2 viewCount, 4 advert, 8 favorited, 16 clickListener, 32 priceAmount,
     * 64 full rebind. The field starts at -1 with all bits set until invalidateAll.
     */
    public long mDirtyFlags = -1;

    public FragmentDetailAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 22 slots, numbered 0 to 21, which the casts in the private constructor index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentDetailAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot numbers jump around. For
        // example, tvPrice comes from slot 2 while tvTitle comes from slot 4.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[21]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[20]
                , (FloatingActionButton) bindings[15]
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (Guideline) bindings[10]
                , (SliderView) bindings[1]
                , (MaterialToolbar) bindings[16]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[17]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[18]
                , (View) bindings[14]
                , (View) bindings[11]
                , (ViewFlipper) bindings[0]
        );
        // The ten views cleared here are exactly slots 0 to 9, the views this binding writes to.
        this.btnNotify.setTag(null);
        this.btnFavorite.setTag(null);
        this.sliderImages.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvDescription.setTag(null);
        this.tvUpdatedAt.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvViews.setTag(null);
        this.viewFlipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Set to 64 alone rather than ORed. Every mask in executeBindings includes 0x40, so
            // one full pass refreshes every bound view.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids map to variables as follows: 19 subscribed, 41 viewCount, 1 advert, 23 favorited, 16
        // clickListener, 25 priceAmount. The value is cast without a check, so a wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (19 == variableId) {
            setSubscribed((Boolean) variable);
        } else if (41 == variableId) {
            setViewCount((Long) variable);
        } else if (1 == variableId) {
            setAdvert((Advert) variable);
        } else if (23 == variableId) {
            setFavorited((Boolean) variable);
        } else if (16 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (25 == variableId) {
            setPriceAmount((Long) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscribed(@Nullable Boolean subscribed) {
        this.subscribed = subscribed;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setViewCount(@Nullable Long viewCount) {
        this.viewCount = viewCount;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setAdvert(@Nullable Advert advert) {
        this.advert = advert;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setFavorited(@Nullable Boolean favorited) {
        this.favorited = favorited;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 16 is also part of mask 0x54, so a new listener rebinds the slider images together
            // with it.
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setPriceAmount(@Nullable Long priceAmount) {
        this.priceAmount = priceAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a setter called during this
            // pass from being lost. Its bit lands in the fresh mDirtyFlags and is handled by the
            // next pass.
            mDirtyFlags = 0;
        }
        // Copies each field to a local once, so the rest of the pass works on the values held at
        // this point.
        java.lang.Boolean subscribed = this.subscribed;
        java.lang.Long viewCount = this.viewCount;
        com.ralsafen.android.domain.entity.Advert advert = this.advert;
        java.lang.Boolean favorited = this.favorited;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.Long priceAmount = this.priceAmount;
        java.util.Date advertCreatedAt = null;
        java.lang.String advertDescription = null;
        long priceAmountLong = 0;
        java.util.Date advertUpdatedAt = null;
        long viewCountLong = 0;
        boolean favoritedBoolean = false;
        boolean subscribedBoolean = false;
        java.lang.String advertTitle = null;
        java.util.List<java.lang.String> advertImages = null;

        // Each mask is one variable's bit plus 0x40. For example, after only setFavorited the
        // flags are 0x08, so only the 0x48 mask matches and only btnFavorite is updated. safeUnbox
        // turns a null subscribed into false.
        if ((dirtyFlags & 0x41L) != 0) {
            // read safeUnbox(subscribed)
            subscribedBoolean = ViewDataBinding.safeUnbox(subscribed);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // read safeUnbox(viewCount)
            viewCountLong = ViewDataBinding.safeUnbox(viewCount);
        }
        // 0x54 is advert (4), clickListener (16) and full rebind (64). The slider needs both the
        // image list and the listener, so a change to either one re-reads advert.images.
        if ((dirtyFlags & 0x54L) != 0) {


            if (advert != null) {
                // read advert.images
                advertImages = advert.getImages();
            }
        }
        // 0x44 is advert plus full rebind. With a null advert, both dates, the description and the
        // title stay null and are still passed to ViewBindings.
        if ((dirtyFlags & 0x44L) != 0) {


            if (advert != null) {
                // read advert.createdAt
                advertCreatedAt = advert.getCreatedAt();
                // read advert.description
                advertDescription = advert.getDescription();
                // read advert.title
                advertTitle = advert.getTitle();
                // read advert.updatedAt
                advertUpdatedAt = advert.getUpdatedAt();
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // read safeUnbox(favorited)
            favoritedBoolean = ViewDataBinding.safeUnbox(favorited);
        }
        // safeUnbox turns a null priceAmount into 0, so tvPrice is given 0.
        if ((dirtyFlags & 0x60L) != 0) {
            // read safeUnbox(priceAmount)
            priceAmountLong = ViewDataBinding.safeUnbox(priceAmount);
        }
        // View writes come after all reads, each guarded by the same mask as its read, so a view
        // is touched only when its inputs changed or a full rebind is pending.
        if ((dirtyFlags & 0x41L) != 0) {

            this.btnNotify.setChecked(subscribedBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.btnFavorite.setChecked(favoritedBoolean);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindings.setSliderImages(this.sliderImages, advertImages, clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindings.setDateTime(this.tvCreatedAt, advertCreatedAt);
            ViewBindings.setMarkdownText(this.tvDescription, advertDescription);
            ViewBindings.setDateTime(this.tvUpdatedAt, advertUpdatedAt);
            ViewBindings.setMarkdownText(this.tvTitle, advertTitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindings.setCompactNumber(this.tvPrice, priceAmountLong);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindings.setCompactNumber(this.tvViews, viewCountLong);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
