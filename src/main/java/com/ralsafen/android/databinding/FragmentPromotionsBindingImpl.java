/*
 * Binds the promotions layout to a user and loads the user's profile image into the banner. The
 * constructor locates the views, stores them in the base class and marks everything dirty. Setters
 * and invalidateAll record changes in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those flags under the same lock, and it only touches the banner
 * when the user bit or the full-refresh bit is set.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import app.ui.binding.ViewBindings;

public class FragmentPromotionsBindingImpl extends FragmentPromotionsBinding  {

    /**
     * Maps view ids to their slot in the array that mapBindings builds. Slots 0 and 1 are not
     * listed here; their tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.rvListPromotion, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a new user and 0x4 marks a full refresh.
     */
    public long mDirtyFlags = -1L;
    public final com.makeramen.roundedimageview.RoundedImageView imgBanner;

    public FragmentPromotionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentPromotionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.imgBanner = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.imgBanner.setTag(null);
        this.viewFlipper.setTag(null);
        // Attaches this binding to the root view so the library can find this instance from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setUser((User) variable);
        } else if (38 == variableId) {
            // Variable 38 is accepted but dropped. The value is cast to String, so a non-String
            // throws ClassCastException; otherwise true is returned.
            String ignored = (String) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setUser call made during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfile = null;
        com.ralsafen.android.domain.entity.User user = mUser;

        // Mask 0x5 covers both the user bit 0x1 and the full-refresh bit 0x4. With a null user,
        // null is passed on as the profile.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadRoundedImage(this.imgBanner, userProfile);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
