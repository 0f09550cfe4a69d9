/*
 * Gets or creates the AddAdvertViewModel for a fragment through Mavericks, acting as a function
 * from a state factory to the view model. The fragment's host activity, its argument provider and
 * the fragment itself form the view model context, so the fragment must be attached when this
 * runs, since requireActivity throws otherwise.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

internal class AddAdvertViewModelFactory(
    private val viewModelClass: KClass<AddAdvertViewModel>,
    private val fragment: Fragment,
    private val keyClass: KClass<*>
) : Function1<MavericksStateFactory<AddAdvertViewModel, AddAdvertViewState>, AddAdvertViewModel> {

    override fun invoke(stateFactory: MavericksStateFactory<AddAdvertViewModel, AddAdvertViewState>): AddAdvertViewModel {
        // The model is stored under the fully qualified name of keyClass; false means no existing
        // model is required, so stateFactory builds the first state when none is stored yet.
        return MavericksViewModelProvider.get(
            viewModelClass.java, AddAdvertViewState::class.java,
            FragmentViewModelContext(
                fragment.requireActivity(),
                fragment._fragmentArgsProvider(),
                fragment
            ),keyClass.java.name, false, stateFactory)
    }
}
