package com.ralsafen.android.ui.cyrazo

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Returns the fragment's arguments, failing when there are none. */
internal class CyraZoFragmentSpecialInlinedNavArgs1(private val fragment: Fragment) : Function0<Bundle> {
  /**
   * Callers always get a non-null Bundle; a fragment without arguments fails here instead.
   */
  override fun invoke(): Bundle =
      fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
