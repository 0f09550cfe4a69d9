package com.ralsafen.android.ui.cyrazo

import v2.FormSubmit

/**
 * Submit handler for btnNext1; moves the view model to the next page.
 */
internal class AddressNextClick(private val fragment: CyraZoFragment) :
	Function1<v2.FormSubmit, Unit> {
	override operator fun invoke(formSubmit: FormSubmit) {
		fragment.viewModel.nextPage()
	}
}
