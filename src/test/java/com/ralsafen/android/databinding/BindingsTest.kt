/*
 * Inflates two form layouts, wraps each in its binding implementation, and checks both directions
 * of data binding. Values set on the binding appear in the inputs after executePendingBindings.
 * Typing into the group title input updates the bound Group. The payment test also pins which
 * layout ids stand behind two binding fields.
 */
package com.ralsafen.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.Payment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The generated-style bindings on their layouts: a bound entity shows in the views, edits flow back. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The app theme is applied through the wrapper so that theme attributes used by the layouts
     * resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Ralsafen)
    )

    @Test
    fun groupFormShowsTheGroupTitleAndWritesEditsBack() {
        val binding = FragmentAddGroupeBindingImpl(null, inflater.inflate(R.layout.fragment_add_groupe, null))
        val group = Group(title = "Hikers")
        binding.setGroup(group)
        // Bindings apply lazily, so this call forces the pending update before the assertion reads
        // the input.
        binding.executePendingBindings()
        assertEquals("Hikers", binding.titleInput.text.toString())

        // No executePendingBindings is needed here: the reverse direction is checked straight
        // after setText, on the same Group instance that was bound.
        binding.titleInput.setText("Hikers and bikers")
        assertEquals("Hikers and bikers", group.title)
    }

    @Test
    fun paymentFormShowsThePaymentAndNamesItsInputsByTheirIds() {
        val binding = FragmentAddPaymentBindingImpl(null, inflater.inflate(R.layout.fragment_add_payment, null))
        binding.setPayment(Payment(amount = "5000", network = "Mobile money", verificationCode = "TX42"))
        binding.executePendingBindings()
        assertEquals("5000", binding.amountInput.text.toString())
        assertEquals("Mobile money", binding.networkInput.text.toString())
        assertEquals("TX42", binding.verificationCodeInput.text.toString())
        // Field names and view ids differ here. Renaming either side in the layout would break
        // these two checks.
        assertEquals(R.id.edCredit, binding.creditInput.id)
        assertEquals(R.id.edReceptionPhoneNumber, binding.receptionPhoneInput.id)
    }
}
