package com.ralsafen.android.ui.addevent

import com.afollestad.vvalidator.form.Form

class AddEventFragmentFormValidation1(private val fragment: AddEventFragment) : (Form) -> Unit {
	override fun invoke(form: Form) {
		val binding = fragment.binding
		
		// binding is read when invoke runs, not at construction, so this object can be built
		// before the fragment's view exists.
		form.input(binding.lytIdentity.edNameEvent) {
			f()
		}
		form.input(binding.lytIdentity.edDescriptionEvent) {
			f()
		}
		form.input(binding.lytIdentity.edDate) {
			f()
		}
		form.input(
			binding.lytIdentity.edStartingHour
		) {
			f()
		}
		form.input(binding.lytIdentity.edClosingHour) {
			f()
		}
		form.input(binding.lytIdentity.edCategory) {
			f()
		}
		form.submitWith(
			binding.btnNext0
		) {
			fragment.viewModel.f(AddEventViewModelNextPage1)
		}
	}
}
