package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.withState
import v2.a_2

class AddEventFragmentFormValidation2(private val fragment: AddEventFragment) : (a_2) -> Unit {
	override fun invoke(form: a_2) {
		val binding = fragment.binding
		
		form.a(binding.lytAddress.edDetailedAddress) {
			f()
		}
		form.a(binding.lytAddress.edState) {
			f()
		}
		form.a(binding.lytAddress.edCity) {
			f()
		}
		form.a(binding.lytAddress.edCountry) {
			f()
		}
		form.b(
			binding.btnSave
		) {
			// Every run of the save block passes a fresh AddEventFragmentSetupEventInfo1 to
			// subscribe.
			withState(fragment.viewModel, AddEventFragmentSetupEventInfo1(fragment))
		}
	}
}
