/*
 * Field rule that fails the input unless its text has email format.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object EmailValid : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isEmail()
	}
}
