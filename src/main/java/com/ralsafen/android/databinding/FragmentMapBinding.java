/*
 * Declares the views and the bindable Mappable for the map layout, along with static factories
 * that inflate or bind fragment_map through the default data binding component. A generated
 * subclass implements setMappable and passes the resolved views into the constructor. Callers keep
 * the returned binding and reach the toolbar, title texts, floating button and ViewFlipper through
 * its final fields, and read the current value through getMappable.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Protected rather than public, so code outside the package and subclasses reads it through
   * getMappable.
   */
  @Bindable
  protected Mappable mappable;

  /**
   * Receives eleven views and keeps six: the two guidelines, the map container, the map frame and
   * the divider are accepted but not stored in fields. _localFieldCount sizes the base class's
   * observed-field table.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, Guideline guidelineStart, Guideline guidelineEnd,
      FragmentContainerView mapContainer, ConstraintLayout rootLayout, FrameLayout mapFrame,
      MaterialToolbar toolbar, MaterialTextView titleText, MaterialTextView subtitleText,
      View divider, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setMappable(@Nullable Mappable mappable);

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its container.
    return (FragmentMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View view) {
    // Returns a binding already tagged on the view, or creates one for fragment_map.
    return (FragmentMapBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_map);
  }

    /**
     * Returns whatever the subclass's setMappable last stored, or null before any call.
     */
    public Mappable getMappable() {
        return mappable;
    }
}
