/*
 * Holds a private extension lambda on an InputField that calls f.
 */
package com.ralsafen.android.ui.addevent

import com.afollestad.vvalidator.field.input.InputField

private val FormValidationRule4: InputField.() -> Unit = {
    f()
}
