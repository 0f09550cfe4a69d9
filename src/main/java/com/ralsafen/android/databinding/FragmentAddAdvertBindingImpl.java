/*
 * Concrete two-way binding for fragment_add_advert. setSwitchChecked and setAdvert each store
 * their value, set a dirty bit and request a rebind, and executeBindings later pushes the values
 * into the views. Two inverse listeners, attached to the title and description fields through
 * ViewBindings.bindTextChanges, copy each field's text into the current advert when they fire. The
 * dirty bits are 0x1 for switchChecked, 0x2 for advert and 0x4 for the one-time setup of the
 * listeners and markdown editing; each bit is set under the instance lock.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;

import app.ui.binding.ViewBindings;

public class FragmentAddAdvertBindingImpl extends FragmentAddAdvertBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * When it fires it reads mAdvert at that moment, so an edit goes to whichever advert is current
   * and is dropped while no advert is set.
   */
  public InverseBindingListener descriptionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of advert.description
      //         is advert.setDescription((String) callbackArg_0)
      String callbackArg0 = ViewBindings.getTextString(edDescription);
      // localize variables for thread safety
      // advert
      Advert advert = mAdvert;
      // advert != null
      boolean advertJavaLangObjectNull = false;

      advertJavaLangObjectNull = (advert) != (null);
      if (advertJavaLangObjectNull) {
        advert.setDescription(((String) (callbackArg0)));
      }
    }
  };
  /**
   * Follows the same pattern for the title: the view's text is passed to advert.setTitle, or
   * ignored when mAdvert is null.
   */
  public InverseBindingListener titleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of advert.title
      //         is advert.setTitle((String) callbackArg_0)
      String callbackArg0 = ViewBindings.getTextString(edTitle);
      // localize variables for thread safety
      // advert
      Advert advert = mAdvert;
      // advert != null
      boolean advertJavaLangObjectNull = false;

      advertJavaLangObjectNull = (advert) != (null);
      if (advertJavaLangObjectNull) {
        advert.setTitle(((String) (callbackArg0)));
      }
    }
  };
  /**
   * The starting value is overwritten with 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 3 (title, description and switch) are not listed here; the constructor reads them
    // from the same array and resets their tags.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.lyEstablishIdentity, 5);
    sViewsWithIds.put(R.id.edCountry, 6);
    sViewsWithIds.put(R.id.edState, 7);
    sViewsWithIds.put(R.id.edCity, 8);
    sViewsWithIds.put(R.id.edType, 9);
    sViewsWithIds.put(R.id.edGroupe, 10);
    sViewsWithIds.put(R.id.rvImages, 11);
    sViewsWithIds.put(R.id.lytNavigation, 12);
    sViewsWithIds.put(R.id.btnFinish, 13);
    sViewsWithIds.put(R.id.placeHolder, 14);
    sViewsWithIds.put(R.id.progressBar, 15);
  }

  public FragmentAddAdvertBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 slots: the root at 0, the three bound views at 1 to 3, and the twelve ids above at 4 to
    // 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentAddAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so slot 13 (the finish button) comes
    // first and the toolbar in slot 4 comes last.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[13]
        , (MaterialAutoCompleteTextView) bindings[8]
        , (MaterialAutoCompleteTextView) bindings[6]
        , (TextInputEditText) bindings[2]
        , (MaterialAutoCompleteTextView) bindings[10]
        , (TextInputEditText) bindings[1]
        , (MaterialAutoCompleteTextView) bindings[7]
        , (MaterialAutoCompleteTextView) bindings[9]
        , (SwitchMaterial) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (LinearLayoutCompat) bindings[12]
        , (MaterialCardView) bindings[14]
        , (CircularProgressIndicator) bindings[15]
        , (EpoxyRecyclerView) bindings[11]
        , (MaterialToolbar) bindings[4]
    );

    this.edDescription.setTag(null);
    this.edTitle.setTag(null);
    this.switchMaterial.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind with only the setup bit set, which still triggers every branch of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the setup bit, and it alone makes every branch run: 4 & 0x5 and 4 & 0x6 are both
      // nonzero, so the first pass binds the switch, both texts and the listeners.
      mDirtyFlags = 4L;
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
    // 24 and 1 are the ids used for switchChecked and advert, matching the setters'
    // notifyPropertyChanged calls; any other id returns false without storing anything.
    if (24 == variableId) {
      setSwitchChecked((Boolean) variable);
    }
    else if (1 == variableId) {
      setAdvert((Advert) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSwitchChecked(@Nullable Boolean SwitchChecked) {
    // The field is written before the dirty bit is set under the lock, so an executeBindings that
    // sees bit 0x1 reads this value.
    this.mSwitchChecked = SwitchChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setAdvert(@Nullable Advert Advert) {
    // Sets bit 0x2; passing null makes the next executeBindings write null into both text fields.
    this.mAdvert = Advert;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The snapshot and the reset happen together under the lock, so a setter that runs during
    // binding sets a fresh bit and gets its own rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean switchChecked = mSwitchChecked;
    com.ralsafen.android.domain.entity.Advert advert = mAdvert;
    boolean advertJavaLangObjectNull = false;
    boolean switchCheckedUnboxed = false;

    advertJavaLangObjectNull = (advert) != (null);
    // 0x5 covers switchChecked (0x1) and setup (0x4); safeUnbox turns null into false, so a null
    // switchChecked unchecks the switch.
    if ((dirtyFlags & 0x5L) != 0) {
      // read safeUnbox(switchChecked)
      switchCheckedUnboxed = ViewDataBinding.safeUnbox(switchChecked);
    }
    String advertDescription = null;
    String advertTitle = null;
    // 0x6 covers advert (0x2) and setup (0x4); with a null advert both strings stay null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (advertJavaLangObjectNull) {
        // read advert.description
        advertDescription = advert.getDescription();
        // read advert.title
        advertTitle = advert.getTitle();
      }
    }
    // For example, after setAdvert alone the snapshot is 0x2, so only the two texts are rewritten
    // and the switch and listener blocks are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindings.setEditText(this.edDescription, advertDescription);
      ViewBindings.setEditText(this.edTitle, advertTitle);
    }
    // Only the setup bit attaches the text listeners and markdown editing, so this runs on the
    // first pass and after invalidateAll, not on each advert change.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindings.bindTextChanges(this.edDescription, descriptionListener);
      ViewBindings.enableMarkdownEditing(this.edDescription, true);
      ViewBindings.bindTextChanges(this.edTitle, titleListener);
      ViewBindings.enableMarkdownEditing(this.edTitle, true);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Comparing first skips a setChecked call that would not change the switch's state.
      if (this.switchMaterial.isChecked() != switchCheckedUnboxed) {
        this.switchMaterial.setChecked(switchCheckedUnboxed);
      }
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
