/*
 * Field rule for the description input that fails the input while its text is empty.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object DescriptionRequiredField : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isNotEmpty()
	}
}
