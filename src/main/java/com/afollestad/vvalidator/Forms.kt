package com.afollestad.vvalidator

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.afollestad.vvalidator.form.Form

/**
 * Builds a form for this fragment's views; the form lets go of its fields when the fragment is
 * destroyed.
 */
fun Fragment.form(builder: Form.() -> Unit): Form =
  Form(FragmentContainer(this)).also { form ->
    form.builder()
    lifecycle.addObserver(DestroyLifecycleObserver(form))
  }

/** Builds a form for this activity's views. */
fun Activity.form(builder: Form.() -> Unit): Form =
  Form(ActivityContainer(this)).also { form ->
    form.builder()
    (this as? LifecycleOwner)?.lifecycle?.addObserver(DestroyLifecycleObserver(form))
  }
