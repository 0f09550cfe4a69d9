/*
 * Field rule for the city input that fails the input while its text is empty.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object CityRequiredField : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isNotEmpty()
	}
}
