/*
 * Field rule that fails the input it is attached to while its text is empty.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object Form3RequiredField : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isNotEmpty()
	}
}
