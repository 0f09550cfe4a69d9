/*
 * Shows the bound user's profile picture on the advert screen. setUser and invalidateAll set a bit
 * in dirtyFlags and request a rebind. executeBindings then passes user.getProfile() to
 * ViewBindings.loadRoundedImage for the profile image. The other views are only mapped into the
 * base type's fields.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import app.ui.binding.ViewBindings;

public class FragmentAdvertBindingImpl extends FragmentAdvertBinding {

    /**
     * Lists slots 2 to 6. Slot 0 (the root ViewFlipper) and slot 1 (the profile image) are not
     * listed and are cast directly by the constructor.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.ed_search, 3);
        viewIds.put(R.id.btnFilter, 4);
        viewIds.put(R.id.tabLayoutType, 5);
        viewIds.put(R.id.rvListAdvert, 6);
    }

    public long dirtyFlags;
    /**
     * The one view with a binding expression. It is kept in this subclass rather than in the base
     * type.
     */
    public final RoundedImageView profileImage;

    public FragmentAdvertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, covering indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private FragmentAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (AppCompatImageButton) bindings[4], (TextInputEditText) bindings[3], (EpoxyRecyclerView) bindings[6], (TabLayout) bindings[5], (ViewFlipper) bindings[0]);
        // -1 marks everything pending until invalidateAll sets 2.
        this.dirtyFlags = -1;
        this.profileImage = (RoundedImageView) bindings[1];
        // Clears the tags on the profile image and the root flipper, then tags the root with this
        // binding so it can be found from the view.
        this.profileImage.setTag(null);
        this.viewFlipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User user = this.user;
        String profileUrl = null;
        // Bit 1 (user set) and bit 2 (full refresh) both lead to an image load. For example,
        // setUser alone gives 1 & 3 = 1. No step here runs on bit 2 only.
        long flags = dirtyFlags & 3L;

        // With a null user, the URL stays null and is still passed to loadRoundedImage.
        if (flags != 0 && (user != null)) {
            profileUrl = user.getProfile();
        }
        if (flags != 0) {
            ViewBindings.loadRoundedImage(this.profileImage, profileUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, which still passes the & 3 test and reloads the image.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 39, the id setUser reports, is handled; any other id returns false.
        if (39 == variableId) {
            this.setUser((User) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setUser(User user) {
        // The field is stored before the flag and the rebind request, so the next pass sees the
        // new user.
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(39);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
