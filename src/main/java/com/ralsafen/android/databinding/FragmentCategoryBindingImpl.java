/*
 * Binds the category screen's view tree to one User variable. The constructor maps the layout's
 * views into slots, keeps the ones it needs and marks everything dirty. setUser stores the user,
 * sets a dirty bit and asks for a rebind. executeBindings later reads the user's profile value and
 * passes it to ViewBindings.loadRoundedImage for the rounded profile image. mDirtyFlags, always
 * touched inside synchronized(this), is the state shared between the setter and the binding pass.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

    /**
     * Maps view ids to binding slots 2 to 5. Slots 0 and 1 (the ViewFlipper and the profile image)
     * are not listed here, and both have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 2);
        sViewsWithIds.put(R.id.btnFilter, 3);
        sViewsWithIds.put(R.id.tabLayoutCategory, 4);
        sViewsWithIds.put(R.id.rvSubCategory, 5);
    }

    @NonNull
    public final RoundedImageView profileImage;
    /**
     * Bit 1 means the user changed and bit 2 means a full rebind. The field starts at -1 with
     * every bit set until invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 6-slot array, indexed 0 to 5. The private
        // constructor casts each slot to a fixed view type, so slot numbers must agree with the id
        // table and the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[3]
                , (TextInputEditText) bindings[2]
                , (EpoxyRecyclerView) bindings[5]
                , (TabLayout) bindings[4]
                , (ViewFlipper) bindings[0]
        );
        this.profileImage = (RoundedImageView) bindings[1];
        this.profileImage.setTag(null);
        this.viewFlipper.setTag(null);
        // Tags root with this instance, so the binding can later be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        // Schedules the first full bind, so the profile image is loaded even if setUser is never
        // called.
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
            // Assigns rather than ORs. The value 2 alone passes the 0x3 mask in executeBindings,
            // so the image is reloaded from whatever user is currently held.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 is accepted, and the value is cast to User. Any other id returns false.
        if (39 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step. A setUser call during this pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String userProfile = null;

        // 0x3 is the user bit plus the full-rebind bit. With a null user, userProfile stays null,
        // and null is what loadRoundedImage receives.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadRoundedImage(this.profileImage, userProfile);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
