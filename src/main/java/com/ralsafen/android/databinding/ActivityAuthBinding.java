/*
 * Typed entry point for the activity_auth layout's data binding, exposing no views or variables.
 * inflate builds the layout with no parent, and bind wraps a view that is already inflated. Both
 * hand the work to ViewDataBinding with this layout's id and cast the result to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralsafen.android.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, R.layout.activity_auth, null, false, null);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View view) {
    return (ActivityAuthBinding) ViewDataBinding.bind(null, view, R.layout.activity_auth);
  }
}
