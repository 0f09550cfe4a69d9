package com.afollestad.vvalidator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.n_2;
import androidx.lifecycle.y_2;

import v2.Validator;

public final class DestroyLifecycleObserver implements n_2 {

  public final Validator validator;

  public DestroyLifecycleObserver(Validator validator) {
    this.validator = validator;
  }

  /**
   * On ON_DESTROY, drops every entry and the container reference held by the validator.
   */
  @y_2(Lifecycle.Event.ON_DESTROY) public final void onDestroy() {
    Validator validator = this.validator;
    validator.entries.clear();
    validator.container = null;
  }
}
