/*
 * Binds an EditText into a validation form. The field reads its text as the value, shows the first
 * error on the view, and offers text assertions; isEmptyOr checks its assertions only when the
 * text is not blank.
 */
package com.afollestad.vvalidator.field.input

import android.widget.EditText
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.assertion.input.EmailAssertion
import com.afollestad.vvalidator.assertion.input.NotEmptyAssertion
import com.afollestad.vvalidator.assertion.input.NumberAssertion
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.TextFieldValue

open class InputField internal constructor(
  parent: ValidationContainer,
  view: EditText,
  name: String
) : FormField<InputField, EditText, CharSequence>(parent, view, name) {
  init {
    // When the error list is empty, firstOrNull gives null, which clears the view's error.
    onErrors = { _, errors -> view.error = errors.firstOrNull()?.description }
  }

  override fun obtainValue(
    index: Int,
    name: String
  ): FieldValue<CharSequence>? {
    // If the EditText has no text, no value is produced for this field.
    val currentValue = view.text ?: return null
    return TextFieldValue(index, name, currentValue)
  }

  fun isEmptyOr(builder: InputField.() -> Unit): FormField<InputField, EditText, CharSequence> {
    // The added check lives on conditions only while builder runs.
    conditions.add {
      // Whitespace-only text counts as empty, so "  " skips every assertion added inside builder,
      // while " a" runs them.
      view.text.trim().length > 0
    }
    builder()
    // Removes the last entry, so builder must leave conditions as long as it found it.
    conditions.removeAt(conditions.size - 1)
    return this
  }

  fun isEmail(): EmailAssertion {
    val assertion = EmailAssertion()
    assert(assertion)
    return assertion
  }

  fun isNotEmpty(): NotEmptyAssertion {
    val assertion = NotEmptyAssertion()
    assert(assertion)
    return assertion
  }

  fun isNumber(): NumberAssertion {
    val assertion = NumberAssertion()
    assert(assertion)
    return assertion
  }
}
