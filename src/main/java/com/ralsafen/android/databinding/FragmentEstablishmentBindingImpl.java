/*
 * Loads a User's profile image into the avatar of the establishment layout. The constructor
 * resolves seven view slots, passes six of them to the base class, keeps slot 1 as avatarImage2
 * and schedules a first bind. setUser stores the user, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the instance lock and loads the profile image.
 * mDirtyFlags is the only state the setter and executeBindings share.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import app.ui.binding.ViewBindings;

public class FragmentEstablishmentBindingImpl extends FragmentEstablishmentBinding {

    /**
     * Maps the id-located views to slots 2 to 6. Slot 0 is the root, and slot 1, the
     * expression-bound avatar, is found through its layout tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.tabLayoutCategory, 5);
        sViewsWithIds.put(R.id.rvListEstablishment, 6);
    }
    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage2;

    public FragmentEstablishmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentEstablishmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and must be a ViewFlipper, or the cast fails. Following
        // sViewsWithIds, the base's avatarImage receives the btnBack slot (2) and backButton
        // receives the btnFilter slot (4), while the image this class binds is slot 1.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Kept in its own field because executeBindings writes to this view.
        this.avatarImage2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatarImage2.setTag(null);
        // viewFlipper is the root, so this clears the root's plain tag; the keyed tag set on the
        // next line is stored separately.
        this.viewFlipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the invalidate bit 0x2 set, replacing the all-ones initializer, so the first
        // pass loads the avatar even without setUser.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 39, the same id setUser notifies. Any other id returns false and changes
        // nothing.
        if (39 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // The rebind is requested after the dirty bit is set, so the scheduled pass sees bit 0x1.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a concurrent setUser schedules a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfile = null;
        com.ralsafen.android.domain.entity.User user = mUser;

        // Mask 0x3 covers setUser's 0x1 and invalidateAll's 0x2. With a null user the profile
        // stays null, and null is what reaches loadRoundedImage.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadRoundedImage(this.avatarImage2, userProfile);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
