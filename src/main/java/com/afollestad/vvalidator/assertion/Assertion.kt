package com.afollestad.vvalidator.assertion

import android.view.View

/**
 * One rule of a field. Its message is the default one unless description(...) replaced it.
 */
abstract class Assertion<V : View, A : Assertion<V, A>> {
  var conditions: List<() -> Boolean> = emptyList()
  private var customDescription: String? = null

  abstract fun isValid(view: V): Boolean

  abstract fun defaultDescription(): String

  fun description(): String = customDescription ?: defaultDescription()

  @Suppress("UNCHECKED_CAST")
  fun description(value: String): A {
    customDescription = value
    return this as A
  }
}
