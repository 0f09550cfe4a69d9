package com.afollestad.vvalidator.field.input

import android.widget.EditText
import r2.a_2
import u2.b_2
import u2.c_2
import u2.d_2

open class InputField internal constructor(
  parent: a_2,
  view: EditText,
  name: String
) : c_2<InputField, EditText, CharSequence>(parent, view, name) {
  init {
    // Only the first error is shown; with no errors firstOrNull gives null, which clears the
    // EditText error.
    e = { _, errors -> view.error = errors.firstOrNull()?.c }
  }

  override fun b(
    index: Int,
    name: String
  ): b_2<CharSequence>? {
    // With no text there is nothing to check, so no value is produced.
    val currentValue = g.text ?: return null
    return d_2(index, name, currentValue)
  }

  fun isEmptyOr(builder: InputField.() -> Unit): c_2<InputField, EditText, CharSequence> {
    // The added check lives on d.a only while builder runs.
    d.a.add {
      g.text.trim().length > 0
    }
    builder()
    // Removes the last entry, so builder must leave d.a as long as it found it.
    d.a.removeAt(d.a.size - 1)
    return this
  }

  fun d(): t2.a_2 {
    val assertion = t2.a_2()
    a(assertion)
    return assertion
  }

  fun f(): t2.b_2 {
    val assertion = t2.b_2()
    a(assertion)
    return assertion
  }

  fun g(): t2.c_2 {
    val assertion = t2.c_2()
    a(assertion)
    return assertion
  }
}
