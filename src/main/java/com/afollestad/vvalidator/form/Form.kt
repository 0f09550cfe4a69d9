package com.afollestad.vvalidator.form

import android.view.View
import android.widget.EditText
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.field.FieldError
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.input.InputField

/**
 * A set of fields with their rules. A submit view runs every field's rules, shows each field's
 * errors on it, and calls its handler only when no rule failed.
 */
class Form(@JvmField var container: ValidationContainer?) {
  @JvmField val entries = mutableListOf<FormField<*, *, *>>()

  fun input(
    view: EditText,
    name: String? = null,
    builder: InputField.() -> Unit
  ): InputField {
    val field = InputField(container!!, view, name ?: "input${entries.size}")
    entries.add(field)
    field.builder()
    return field
  }

  fun submitWith(
    view: View,
    onSubmit: (FormResult) -> Unit
  ) {
    view.setOnClickListener {
      val result = validate()
      if (result.success()) onSubmit(result)
    }
  }

  fun validate(silent: Boolean = false): FormResult {
    val errors = mutableListOf<FieldError>()
    val values = mutableListOf<FieldValue<*>>()
    entries.forEachIndexed { index, field ->
      errors += field.validate(silent)
      field.obtainValue(index, field.name)?.let { values += it }
    }
    return FormResult(errors, values)
  }
}

/** The outcome of validating a form: every failed rule, and the fields' values. */
class FormResult(
  val errors: List<FieldError>,
  val values: List<FieldValue<*>>
) {
  fun success(): Boolean = errors.isEmpty()

  fun hasErrors(): Boolean = errors.isNotEmpty()

  operator fun get(name: String): FieldValue<*>? = values.firstOrNull { it.name == name }
}
