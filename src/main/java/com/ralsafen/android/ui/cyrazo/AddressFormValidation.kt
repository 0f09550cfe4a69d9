/*
 * Registers the detailed address, city, state and country inputs on a vvalidator form, each
 * requiring non-empty text. It also wires btnNext1 so that a submission passing every check moves
 * the view model to its next page.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.form.Form

internal class AddressFormValidation(private val fragment: CyraZoFragment) :
	Function1<Form, Unit> {
	override operator fun invoke(form: Form) {
		form.run {
			input(fragment.binding.lytAddress.edDetailedAddress, builder = DetailedAddressRequiredField)
			input(fragment.binding.lytAddress.edCity, builder = CityRequiredField)
			input(fragment.binding.lytAddress.edState, builder = StateRequiredField)
			input(fragment.binding.lytAddress.edCountry, builder = CountryRequiredField)
			submitWith(fragment.binding.btnNext1, AddressNextClick(fragment))
		}
	}
}
