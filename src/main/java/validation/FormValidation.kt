package validation

import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

/** Longest text a field takes when its layout sets no counterMaxLength of its own. */
const val DEFAULT_MAX_LENGTH = 255

/**
 * Sets up one group of the fragment's text checks: [setup] gets the helper that attaches a rule to
 * each TextInputLayout. Each rule is checked whenever the field's text changes and shows its error
 * on the layout.
 */
fun Fragment.addFormValidation(setup: (FormValidationUtils) -> Unit) {
    setup(FormValidationUtils(this))
}

class FormValidationUtils(private val fragment: Fragment) {

    /**
     * The field must not be blank. With [messageRes] the layout shows that message; without it the
     * layout is only marked in error, with no text. Only a change of the text is checked: the form
     * putting back the text a field already holds (an empty field as the form opens) shows no error.
     */
    fun setUpTextInputLayoutValidation(layout: TextInputLayout, @StringRes messageRes: Int? = null) {
        var shown = layout.editText?.text?.toString()
        layout.editText?.doAfterTextChanged { text ->
            if (text.toString() == shown) return@doAfterTextChanged
            shown = text.toString()
            if (text.isNullOrBlank()) {
                layout.error = messageRes?.let { fragment.getString(it) } ?: " "
            } else {
                layout.error = null
            }
        }
    }

    /**
     * The field shows a character counter and is in error past its maximum (the layout's
     * counterMaxLength, or [DEFAULT_MAX_LENGTH] when it sets none).
     */
    fun setUpTextInputLayoutMaxLength(layout: TextInputLayout) {
        if (layout.counterMaxLength <= 0) layout.counterMaxLength = DEFAULT_MAX_LENGTH
        layout.isCounterEnabled = true
        layout.editText?.doAfterTextChanged { text ->
            val tooLong = (text?.length ?: 0) > layout.counterMaxLength
            if (tooLong) layout.error = " " else if (!text.isNullOrBlank()) layout.error = null
        }
    }
}
