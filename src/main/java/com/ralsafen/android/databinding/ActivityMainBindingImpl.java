/*
 * Concrete binding for activity_main, which has no variables. It maps the root, the nav host
 * container and the bottom navigation view into a three-slot array, passes the two children to the
 * parent constructor and tags the root with itself. Dirty tracking uses one bit held under the
 * instance lock: invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsafen.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot numbers are the bindings-array indexes the private constructor reads: 1 is the nav
    // host, 2 the bottom bar and 0 the root.
    sViewsWithIds.put(R.id.main_nav_host_fragment, 1);
    sViewsWithIds.put(R.id.bottom_navigation_view, 2);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes the bottom bar first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (BottomNavigationView) bindings[2]
        , (FragmentContainerView) bindings[1]
    );

    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
