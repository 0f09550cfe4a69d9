/*
 * Gets the fragment's AddEventViewModel from MavericksViewModelProvider, scoped by a
 * FragmentViewModelContext built from the host activity, the fragment's arguments and the fragment
 * itself.
 */
package com.ralsafen.android.ui.addevent

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModelProvider
import app.ui.event2.AddEventViewState
import com.airbnb.mvrx._fragmentArgsProvider

class AddEventFragmentFragmentViewModel1(
	private val kClass: KClass<AddEventViewModel>,
	private val fragment: Fragment,
	private val viewModelKClass: KClass<AddEventFragment>
) : (MavericksStateFactory<AddEventViewModel, AddEventViewState>) -> AddEventViewModel {
	/**
	 * requireActivity throws if the fragment is not attached. The key is the name of the fragment
	 * class, not the view model class. Passing false for forExistingViewModel lets stateFactory
	 * create a missing model.
	 */
	override fun invoke(stateFactory: MavericksStateFactory<AddEventViewModel, AddEventViewState>): AddEventViewModel {
		return MavericksViewModelProvider.get(
			kClass.java,
			AddEventViewState::class.java,
			FragmentViewModelContext(
				fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment
			),
			viewModelKClass.java.name,
			false,
			stateFactory
		)
	}
}
