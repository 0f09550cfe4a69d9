/*
 * Submit handler for the address form: it ignores the FormResult and moves the view model forward
 * one page.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.form.FormResult

internal class AddressNextClick(private val fragment: CyraZoFragment) :
	Function1<FormResult, Unit> {
	override operator fun invoke(formSubmit: FormResult) {
		fragment.viewModel.nextPage()
	}
}
