/*
 * Binds a User to the home layout: the display name becomes the toolbar subtitle, the profile
 * image fills the avatar, and the viewport's city, or a fallback string, fills the location label.
 * The constructor maps eight slots, passes six of them to the base class, keeps the toolbar and
 * avatar as its own fields and schedules a first bind. setUser sets dirty bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the instance lock, reads the user once and writes
 * all three views. mDirtyFlags is the only state the setter and the bind pass share.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import app.ui.binding.ViewBindings;

import kotlin.text.StringsKt;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slots 5 to 7 come from ids. Slots 1 to 4 (toolbar, location text, avatar and shimmer) are
     * found through their layout tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ed_search, 5);
        sViewsWithIds.put(R.id.btnFilter, 6);
        sViewsWithIds.put(R.id.rvListEtablissement, 7);
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ViewFlipper. backButton receives slot 6, which the map assigns to
        // btnFilter, searchEdit receives slot 5, and shimmerLayout and locationText receive the
        // tag-located slots 4 and 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[3];
        this.avatarImage.setTag(null);
        // The shimmer and location views were also located by tag, so their marker tags are
        // cleared like the toolbar's and the avatar's.
        this.shimmerLayout.setTag(null);
        this.locationText.setTag(null);
        this.viewFlipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only bit 0x2 set, replacing the all-ones initializer, so the first pass shows the
        // fallback location text even before any user is set.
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
        // Only id 39, matching setUser's notification, is accepted; other ids return false.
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
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setUser racing with this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewportCity = null;
        java.lang.String userProfile = null;
        java.lang.String userDisplayName = null;
        com.ralsafen.android.domain.entity.User user = mUser;
        // Stays null when the user is null, which leaves the city null as well.
        java.util.Map<java.lang.String, java.lang.String> userViewport = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.viewport
                    userViewport = user.getViewport();
                    // read user.profile
                    userProfile = user.getProfile();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }
                // Checked separately because a user may have no viewport map; a map without a
                // "city" key also gives null.
                if (userViewport != null) {
                    // read user.viewport["city"]
                    userViewportCity = userViewport.get("city");
                }
        }
        // For the location text, no user, no viewport, a missing key or a city of "   " all
        // produce the everywhere string resource, because isBlank treats whitespace-only text as
        // blank; a city of "Paris" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setSubtitle(userDisplayName);
            ViewBindings.loadRoundedImage(this.avatarImage, userProfile);
            // falls back to the "everywhere" text when no city is set
            this.locationText.setText(userViewportCity == null || StringsKt.isBlank(userViewportCity)
                    ? this.locationText.getResources().getString(R.string.everywhere)
                    : userViewportCity);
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
