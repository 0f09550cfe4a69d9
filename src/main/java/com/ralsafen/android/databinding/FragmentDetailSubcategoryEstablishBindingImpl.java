/*
 * Implements the detail-subcategory binding. It maps the layout's views into an array and keeps a
 * bit set of which variables changed. On each rebind it writes the subtitle into the toolbar and
 * passes the user's profile value to the rounded avatar. Each setter stores its value, raises its
 * bit under the object lock and requests a rebind; executeBindings takes and clears the bits, then
 * updates only the views whose inputs changed. Bit 0x4 stands for a full refresh and is part of
 * every mask, so the invalidateAll call in the constructor makes the first pass write both views.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.domain.entity.User;

import app.ui.binding.ViewBindings;

public class FragmentDetailSubcategoryEstablishBindingImpl extends FragmentDetailSubcategoryEstablishBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    final android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
    viewIdValues.put(com.ralsafen.android.R.id.ed_search, 3);
    viewIdValues.put(com.ralsafen.android.R.id.btnFilter, 4);
    viewIdValues.put(com.ralsafen.android.R.id.rvListEtablissement, 5);
    sViewsWithIds = viewIdValues;
  }
  public final com.google.android.material.appbar.MaterialToolbar mboundView1;
  public final RoundedImageView tvAvatar;

  public FragmentDetailSubcategoryEstablishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has six slots. The id table fills slots 3 to 5, and slots 0 to 2 hold the root
    // flipper, the toolbar and the avatar, which the private constructor reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentDetailSubcategoryEstablishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
      , (android.widget.ViewFlipper) bindings[0]
      );
    this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAvatar = (RoundedImageView) bindings[2];
    this.tvAvatar.setTag(null);
    this.vpMain.setTag(null);
    // Registers this binding on the root so that DataBindingUtil.getBinding can find it later.
    root.setTag(com.ralsafen.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass
    // raises a fresh bit and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ivUserProfile = null;
    User ivTvAvatarUser = mUser;
    java.lang.String ledUserFirstName = mSubtitle;

    // Mask 0x5 is the user bit plus the full-refresh bit. A null user leaves the profile null, and
    // loadRoundedImage then receives null.
    if ((dirtyFlags & 0x5L) != 0) {
        if(ivTvAvatarUser != null) {
            ivUserProfile = ivTvAvatarUser.getProfile();
        }
    }
    // Example: setSubtitle alone leaves flags at 0x2. Then 0x2 & 0x6 is nonzero, so only the
    // toolbar subtitle is rewritten, while 0x2 & 0x5 is zero and the avatar is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setSubtitle(ledUserFirstName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadRoundedImage(this.tvAvatar, ivUserProfile);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the pending bits with the full-refresh bit instead of ORing into them.
        // Every mask in executeBindings includes 0x4, so the next pass updates every bound view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged, so setVariable(39, u)
    // behaves like setUser(u). Any other id returns false, which tells the caller this layout has
    // no such variable.
    if (39 == variableId) {
        setUser((User) value);
    }
    else if (36 == variableId) {
        setSubtitle((java.lang.String) value);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitle(java.lang.String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): user
   flag 1 (0x2L): subtitle
   flag 2 (0x4L): invalidate all
   flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
