package com.ralsafen.android.ui.cyrazo

import kotlin.reflect.KClass

/** Supplies the view model key: the view model's class name. */
internal class CyraZoFragmentSpecialInlinedFragmentViewModelDefault2_1(private val viewModelClass: KClass<CyraZoViewModel>) : Function0<String> {
  /**
   * Gives the fully qualified JVM class name, the same form as the provider key.
   */
  override fun invoke(): String = viewModelClass.java.name
}
