/*
 * Resolves the CyraZo view model through Mavericks, scoped to this fragment with its activity and
 * fragment arguments as context. When Mavericks must create a new instance, it builds the initial
 * state with the passed-in state factory.
 */
package com.ralsafen.android.ui.cyrazo

import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass
import cyrazo.handlers.CyraZoViewState

/** Creates or fetches the fragment-scoped view model, keyed by the view model's class name. */
internal class CyraZoFragmentSpecialInlinedFragmentViewModelDefault1(private val viewModelClass: KClass<CyraZoViewModel>, private val fragment: Fragment, private val keyClass: KClass<CyraZoViewModel>) : Function1<MavericksStateFactory<CyraZoViewModel, CyraZoViewState>, Any> {
  override fun invoke(it: MavericksStateFactory<CyraZoViewModel, CyraZoViewState>): Any {

    val vmClass = viewModelClass
    // Mavericks keys the instance by the key class's name, so later lookups with the same key in
    // this fragment's scope return the existing view model rather than a new one.
    return MavericksViewModelProvider.get(
      vmClass.java,
      CyraZoViewState::class.java,
      FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
      keyClass.java.name,
      initialStateFactory = it
    )
  }
}
