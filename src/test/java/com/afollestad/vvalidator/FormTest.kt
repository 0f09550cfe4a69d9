/*
 * Builds a vvalidator form on an activity with three parts: a phone field that must be non-empty
 * and numeric, an email field that may be empty or must be a valid address, and a submit button.
 * Clicking submit runs the callback only when every rule holds. Otherwise each failing field's
 * error shows the message of the first rule it fails, and errors are cleared once the field
 * passes.
 */
package com.afollestad.vvalidator

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormTest {

    @Test
    fun submitRunsOnlyWhenEveryRuleHoldsAndShowsTheFirstFailedRule() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val phone = EditText(activity)
        val email = EditText(activity)
        val submit = Button(activity)
        var submitted = 0
        activity.form {
            input(phone) { isNotEmpty(); isNumber() }
            input(email) { isEmptyOr { isEmail() } }
            submitWith(submit) { submitted++ }
        }

        submit.performClick()
        // The empty phone fails isNotEmpty before isNumber is checked, and the empty email passes
        // isEmptyOr.
        assertEquals("Cannot be empty", phone.error)
        phone.setText("12a")
        email.setText("someone@")
        submit.performClick()
        // "12a" is non-empty, so the number rule is the first to fail.
        assertEquals("Must be a number", phone.error)
        assertEquals("Must be a valid email address", email.error)
        assertEquals(0, submitted)

        phone.setText("0812345678")
        // An empty email satisfies isEmptyOr, so the form can submit.
        email.setText("")
        submit.performClick()
        assertNull(phone.error)
        assertNull(email.error)
        assertEquals(1, submitted)
    }
}
