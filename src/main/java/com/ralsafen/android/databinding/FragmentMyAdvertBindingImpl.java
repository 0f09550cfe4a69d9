/*
 * Binds the my-advert layout to a User. The only bound value is the user's profile, which is
 * loaded into the rounded image mboundView1 through loadRoundedImage. setUser stores the user,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits, and reloads
 * the image when the user bit or the full-invalidation bit 0x4 is set.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class FragmentMyAdvertBindingImpl extends FragmentMyAdvertBinding  {

    /**
     * Slots 2 to 4 hold the back button, the search field and the list. Slot 0 is the flipper at
     * the root and slot 1 is the bound image, and neither is found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.rvListAdvert, 4);
    }
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public FragmentMyAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMyAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The flipper is bindings[0], the layout's root, so this clears the root's tag before the
        // root is tagged with this binding.
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass, with 0x4 set, calls loadRoundedImage with a null profile if no user has
        // been set yet.
        invalidateAll();
    }

    // 0x1: user changed, 0x4: everything invalidated
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setUser that runs during the pass keeps its bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralsafen.android.domain.entity.User user = this.user;
        java.lang.String userProfile = null;

        // 0x5 = user bit 0x1 | invalidation bit 0x4. A null user leaves userProfile null, and that
        // null is passed on to loadRoundedImage unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadRoundedImage(this.mboundView1, userProfile);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Id 39 goes to setUser. Id 38 returns true after a type-checking cast only. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setUser((com.ralsafen.android.domain.entity.User) variable);
        }
        else if (38 == variableId) {
            // not used here, only the type is checked
            java.lang.String stringValue = (java.lang.String) variable;
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable com.ralsafen.android.domain.entity.User User) {
        // The user is stored before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new profile.
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
