/*
 * Lets the email input stay blank; when it has text, that text must pass the EmailValid rule.
 */
package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.field.input.InputField

internal object EmailEmptyOrValid : Function1<InputField, Unit> {
	override operator fun invoke(requiredField: InputField) {
		requiredField.isEmptyOr(EmailValid)
	}
}
