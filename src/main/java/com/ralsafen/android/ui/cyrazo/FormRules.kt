package com.ralsafen.android.ui.cyrazo

import android.view.View
import com.afollestad.vvalidator.field.input.InputField
import com.afollestad.vvalidator.form.Form
import com.afollestad.vvalidator.form.FormResult

/** The rules the establishment form's rule builders (*RequiredField, EmailValid) apply, by the names they call. */
internal fun InputField.f() = isNotEmpty()

internal fun InputField.d() = isEmail()

internal fun InputField.g() = isNumber()

/** A step's next button: runs [handler] only when every field of the form passes its rules. */
internal fun Form.onSubmit(view: View, handler: (FormResult) -> Unit) = submitWith(view, handler)
