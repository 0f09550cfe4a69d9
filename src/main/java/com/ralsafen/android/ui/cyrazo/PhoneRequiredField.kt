/*
 * Field rule requiring the phone input to be both non-empty and numeric; both checks must pass.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object PhoneRequiredField : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isNotEmpty()
		requiredField.isNumber()
	}
}
