/*
 * Requires the input field to be non-empty whenever this validation rule is applied.
 */
package com.ralsafen.android.ui.addadvert

import com.afollestad.vvalidator.field.input.InputField

object FormFieldValidator5 : Function1<InputField, Unit> {
    override fun invoke(input: InputField) {
        input.isNotEmpty()
    }
}
