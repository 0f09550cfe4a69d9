/*
 * Keeps a rounded image in step with the bound user's profile value through a dirty-flag bitmask.
 * setUser and invalidateAll each set a bit under the object's lock and request a rebind.
 * executeBindings later takes and clears the bits, reads the user's profile once and passes it to
 * ViewBindings.loadRoundedImage. The constructor fills a seven-slot view array through
 * mapBindings, hands the id-carrying views to the parent constructor and ends with invalidateAll,
 * so the first pass binds everything.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

import com.ralsafen.android.R;

public class FragmentFenleZaBindingImpl extends FragmentFenleZaBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root and
        // slot 1 is the expression-bound image, which is located without an id entry, so neither
        // appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.tabLayoutCategory, 5);
        sViewsWithIds.put(R.id.rvListPublications, 6);
    }
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public FragmentFenleZaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFenleZaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        // Clears the marker tags that mapBindings used to find these views, freeing the tag slot
        // once mapping is done.
        this.mboundView1.setTag(null);
        this.flipper.setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it for that view
        // instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests mask 0x3, so 0x2 & 0x3 =
                // 2 triggers the image load.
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
        // 39 is the variable id of the bound user
        if (39 == variableId) {
            setUser((com.ralsafen.android.domain.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ralsafen.android.domain.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed and is set under the same lock that
            // executeBindings uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while the lock is held means a setUser arriving during this pass sets a
            // fresh bit and schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userProfile = null;
        com.ralsafen.android.domain.entity.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.loadRoundedImage(this.mboundView1, userProfile);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
