/*
 * Lifecycle observer that, when its owner sends ON_DESTROY, empties the form's entries and sets
 * the form's container to null.
 */
package com.afollestad.vvalidator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.afollestad.vvalidator.form.Form;

public final class DestroyLifecycleObserver implements LifecycleObserver {

  public final Form validator;

  public DestroyLifecycleObserver(Form validator) {
    this.validator = validator;
  }

  /**
   * It changes the same Form instance it was given, so any other holder of that form sees it
   * emptied.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) public final void onDestroy() {
    Form validator = this.validator;
    validator.entries.clear();
    validator.container = null;
  }
}
