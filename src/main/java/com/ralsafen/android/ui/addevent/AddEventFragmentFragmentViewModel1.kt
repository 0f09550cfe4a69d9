package com.ralsafen.android.ui.addevent

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import m3.AddEventFragmentStateFactoryArgs
import m3.StateFactory
import m3.v_2
import app.ui.event2.AddEventViewState
import v1.contextOf

class AddEventFragmentFragmentViewModel1(
	private val kClass: KClass<AddEventViewModel>,
	private val fragment: Fragment,
	private val viewModelKClass: KClass<AddEventFragment>
) : (StateFactory<AddEventViewModel, AddEventViewState>) -> AddEventViewModel {
	override fun invoke(stateFactory: StateFactory<AddEventViewModel, AddEventViewState>): AddEventViewModel {
		// requireActivity() throws unless the fragment is attached, so this must run while it is
		// attached.
		return v_2.a(
			kClass.java,
			AddEventViewState::class.java,
			`AddEventFragmentStateFactoryArgs`(
				fragment.requireActivity(), fragment.contextOf(), fragment
			),
			viewModelKClass.java.name,
			false,
			stateFactory
		)
	}
}
