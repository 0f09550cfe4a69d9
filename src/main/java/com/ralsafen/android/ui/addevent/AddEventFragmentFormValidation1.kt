/*
 * Hands each of the six identity fields to form.a with the same f() block, then gives btnNext0 to
 * form.b, whose block sends AddEventViewModelNextPage1 to the view model.
 */
package com.ralsafen.android.ui.addevent

import v2.a_2

class AddEventFragmentFormValidation1(private val fragment: AddEventFragment) : (a_2) -> Unit {
	override fun invoke(form: a_2) {
		val binding = fragment.binding
		
		form.a(binding.lytIdentity.edNameEvent) {
			f()
		}
		form.a(binding.lytIdentity.edDescriptionEvent) {
			f()
		}
		form.a(binding.lytIdentity.edDate) {
			f()
		}
		form.a(
			binding.lytIdentity.edStartingHour
		) {
			f()
		}
		form.a(binding.lytIdentity.edClosingHour) {
			f()
		}
		form.a(binding.lytIdentity.edCategory) {
			f()
		}
		form.b(
			binding.btnNext0
		) {
			fragment.viewModel.f(AddEventViewModelNextPage1)
		}
	}
}
