/*
 * Hands the four address fields to form.a with the same f() block, then gives btnSave to form.b,
 * whose block subscribes an AddEventFragmentSetupEventInfo1 for this fragment to the view model.
 */
package com.ralsafen.android.ui.addevent

import v1.subscribe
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
			fragment.viewModel.subscribe(AddEventFragmentSetupEventInfo1(fragment))
		}
	}
}
