package com.afollestad.vvalidator.field

import android.view.View
import com.afollestad.vvalidator.ValidationContainer
import com.afollestad.vvalidator.assertion.Assertion

/** One failed rule of a field, with the message to show. */
class FieldError(
  val id: Int,
  val name: String,
  val description: String,
  val assertionType: Class<*>
) {
  override fun toString() = description
}

/** A field's current value, as handed to the submit handler. */
open class FieldValue<T>(
  val id: Int,
  val name: String,
  val value: T
)

/** The text of an input field. */
class TextFieldValue(
  id: Int,
  name: String,
  value: CharSequence
) : FieldValue<CharSequence>(id, name, value)

/**
 * A view under validation: its rules (each kept with the conditions in force when it was added)
 * and what to do with the errors found.
 */
abstract class FormField<F, V : View, T>(
  val container: ValidationContainer,
  val view: V,
  val name: String
) {
  /** Conditions that must all hold for a rule added now to be checked. */
  val conditions = mutableListOf<() -> Boolean>()
  val assertions = mutableListOf<Assertion<V, *>>()
  var onErrors: ((V, List<FieldError>) -> Unit)? = null

  fun <A : Assertion<V, A>> assert(assertion: A): A {
    assertion.conditions = conditions.toList()
    assertions.add(assertion)
    return assertion
  }

  /** The rules [builder] adds are checked only while [condition] holds when the form is validated. */
  fun conditional(condition: () -> Boolean, builder: () -> Unit) {
    conditions.add(condition)
    builder()
    conditions.removeAt(conditions.size - 1)
  }

  abstract fun obtainValue(id: Int, name: String): FieldValue<T>?

  /** Checks the rules whose conditions hold and, unless silent, hands the errors to onErrors. */
  fun validate(silent: Boolean = false): List<FieldError> {
    val errors = assertions
      .filter { assertion -> assertion.conditions.all { it() } && !assertion.isValid(view) }
      .map { FieldError(view.id, name, it.description(), it.javaClass) }
    if (!silent) onErrors?.invoke(view, errors)
    return errors
  }
}
