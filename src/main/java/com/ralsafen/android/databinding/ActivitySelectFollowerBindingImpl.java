/*
 * Concrete binding for activity_select_follower, which has no variables. The static table gives
 * five child views slots 1 to 5, mapBindings fills a six-slot array with the CoordinatorLayout
 * root in slot 0, and the private constructor casts each slot and hands it to the parent in the
 * parent's parameter order. After tagging the root with itself, the constructor calls
 * invalidateAll, so the first rebind is scheduled at construction; executeBindings only resets the
 * dirty bit.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;

public class ActivitySelectFollowerBindingImpl extends ActivitySelectFollowerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rvUsers, 2);
    sViewsWithIds.put(R.id.fabSelected, 3);
    sViewsWithIds.put(R.id.placeHolder, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  public ActivitySelectFollowerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the number of slots: the root plus the five ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySelectFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers: slots 3, 4, 5, 2 and then
    // 1.
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[3]
        , (MaterialCardView) bindings[4]
        , (CircularProgressIndicator) bindings[5]
        , (EpoxyRecyclerView) bindings[2]
        , (MaterialToolbar) bindings[1]
    );

    ((CoordinatorLayout) bindings[0]).setTag(null);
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

  /**
   * Returns true from construction until executeBindings runs, because the constructor leaves the
   * bit set.
   */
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
