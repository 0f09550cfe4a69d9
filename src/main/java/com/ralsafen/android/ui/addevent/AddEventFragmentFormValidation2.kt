package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.withState
import com.afollestad.vvalidator.form.Form

class AddEventFragmentFormValidation2(private val fragment: AddEventFragment) : (Form) -> Unit {
	override fun invoke(form: Form) {
		val binding = fragment.binding
		
		form.input(binding.lytAddress.edDetailedAddress) {
			f()
		}
		form.input(binding.lytAddress.edState) {
			f()
		}
		form.input(binding.lytAddress.edCity) {
			f()
		}
		form.input(binding.lytAddress.edCountry) {
			f()
		}
		form.submitWith(
			binding.btnSave
		) {
			// Every run of the save block passes a fresh AddEventFragmentSetupEventInfo1 to
			// subscribe.
			withState(fragment.viewModel, AddEventFragmentSetupEventInfo1(fragment))
		}
	}
}
