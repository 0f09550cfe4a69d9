/*
 * Implements the edit-city binding. Its visible effect comes from the selected variable: when true
 * it checks the checkbox and disables the three text-input layouts. Setting it stores the value,
 * raises bit 0x2 under the lock and requests a rebind; executeBindings takes the bits and applies
 * them when 0x2 or the full-refresh bit 0x4 is set. The invalidateAll call in the constructor
 * leaves 0x4 set, so the first pass runs with selected still null. That unboxes to false, giving
 * an unchecked box and enabled fields.
 */
package com.ralsafen.android.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.android.domain.entity.User;

public class FragmentEditCityBindingImpl extends FragmentEditCityBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    final android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
    viewIdValues.put(com.ralsafen.android.R.id.toolbar, 5);
    viewIdValues.put(com.ralsafen.android.R.id.progress_bar, 6);
    viewIdValues.put(com.ralsafen.android.R.id.edCountry, 7);
    viewIdValues.put(com.ralsafen.android.R.id.edState, 8);
    viewIdValues.put(com.ralsafen.android.R.id.edCity, 9);
    viewIdValues.put(com.ralsafen.android.R.id.btnEdit, 10);
    viewIdValues.put(com.ralsafen.android.R.id.placeHolder, 11);
    sViewsWithIds = viewIdValues;
  }
  public final TextInputLayout tv2EdCity;
  public final TextInputLayout tv2EdCityCode;
  public final TextInputLayout tv2EdCityName;

  public FragmentEditCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array has twelve slots. The id table fills slots 5 to 11, and slots 0 to 4 hold the root
    // layout, the checkbox and the three input layouts, which the private constructor reads by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentEditCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[11]
      , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
      );
    // Each view that carries a bound value has its plain tag reset to null once it has been
    // mapped.
    this.checkboxItem.setTag(null);
    ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
    this.tv2EdCity = (TextInputLayout) bindings[2];
    this.tv2EdCity.setTag(null);
    this.tv2EdCityCode = (TextInputLayout) bindings[3];
    this.tv2EdCityCode.setTag(null);
    this.tv2EdCityName = (TextInputLayout) bindings[4];
    this.tv2EdCityName.setTag(null);
    // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
    root.setTag(com.ralsafen.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setSelected call made during this pass raises a
    // new bit and triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    boolean selectedBoolean = false;
    // Mask 0x6 covers selected and the full refresh. A pass with only other bits set, such as 0x1,
    // skips the whole update.
    long selectedDirtyFlags = dirtyFlags & 0x6L;
    // the input fields are enabled only while the checkbox is unchecked
    boolean selectedZeroTv2EdCityName;

    if (selectedDirtyFlags != 0) {
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
      // Example: selected = TRUE gives selectedBoolean true and an enable flag of false, so all
      // three layouts become disabled. selected = null gives false and true instead.
      selectedZeroTv2EdCityName = ViewDataBinding.safeUnbox(!selectedBoolean);
    }
    else {
      selectedZeroTv2EdCityName = false;
    }
    if (selectedDirtyFlags != 0) {
            CompoundButton checkbox = this.checkboxItem;
            // Comparing first means setChecked runs only when the box shows a different state from
            // the variable.
            if (checkbox.isChecked() != selectedBoolean) {
                checkbox.setChecked(selectedBoolean);
            }
            this.tv2EdCity.setEnabled(selectedZeroTv2EdCityName);
            this.tv2EdCityCode.setEnabled(selectedZeroTv2EdCityName);
            this.tv2EdCityName.setEnabled(selectedZeroTv2EdCityName);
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
        // This overwrites all pending bits with 0x4. The 0x6 mask still catches that bit, so the
        // next pass refreshes both the checkbox and the fields.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
    if (39 == variableId) {
        User user = (User) value;
    }
    else if (10 == variableId) {
        setSelected((java.lang.Boolean) value);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(java.lang.Boolean Selected) {
    // The value is stored before the bit is raised, so the pass that sees 0x2 reads this value.
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setUser(User User) {
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): user
   flag 1 (0x2L): selected
   flag 2 (0x4L): invalidate all
   flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
