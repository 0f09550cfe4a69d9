package com.afollestad.vvalidator.assertion.input

import android.util.Patterns
import android.widget.EditText
import com.afollestad.vvalidator.assertion.Assertion

/** The text, trimmed, is not empty. */
class NotEmptyAssertion : Assertion<EditText, NotEmptyAssertion>() {
  override fun isValid(view: EditText) = view.text.trim().isNotEmpty()

  override fun defaultDescription() = "Cannot be empty"
}

/** The text is an email address. */
class EmailAssertion : Assertion<EditText, EmailAssertion>() {
  override fun isValid(view: EditText) = Patterns.EMAIL_ADDRESS.matcher(view.text.trim()).matches()

  override fun defaultDescription() = "Must be a valid email address"
}

/** The text is a whole or decimal number. */
class NumberAssertion : Assertion<EditText, NumberAssertion>() {
  override fun isValid(view: EditText) = view.text.trim().toString().toBigDecimalOrNull() != null

  override fun defaultDescription() = "Must be a number"
}
