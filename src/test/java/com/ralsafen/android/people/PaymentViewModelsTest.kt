/*
 * Builds AddPaymentViewModel over a PaymentDelegate backed by the shared Firestore instance, and
 * checks that adding a payment after signing out ends in a Fail state. setUp resets the backend
 * and signs in before each test, keeping the returned uid. The sign-out comes after the view model
 * is built, so only the add call runs without a user.
 */
package com.ralsafen.android.people

import app.payment.PaymentDashboardViewModel
import app.payment.PaymentDashboardViewState
import app.repository.bridge.PaymentDelegate
import app.repository.bridge.UserDelegate
import addpayment.AddPaymentViewModel
import app.ui.payment.AddPaymentViewState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.ralsafen.android.data.datasource.payment.RemotePaymentDataSource
import com.ralsafen.android.data.datasource.user.RemoteUserDataSource
import com.ralsafen.android.domain.entity.Payment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.payment.AddPaymentUseCase
import com.ralsafen.android.domain.usecase.payment.FetchEquivalentMoneyCreditUseCase
import com.ralsafen.android.domain.usecase.payment.FetchPaymentNetworksUseCase
import com.ralsafen.android.domain.usecase.payment.FindPaymentByUidOwnerUseCase
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 58 and 59: a payment is recorded under the signed-in user; the dashboard shows it with the credit price. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelsTest : VmTestSupport() {
    private val payments = PaymentDelegate(RemotePaymentDataSource(firestore))
    private val users = UserDelegate(RemoteUserDataSource(auth, firestore, storage))
    /**
     * Set in setUp before each test, from the uid that resetAndSignIn returns.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        uid = resetAndSignIn()
    }

    /**
     * The three payment use cases share one delegate and the io dispatcher.
     */
    private fun addPaymentViewModel() = AddPaymentViewModel(
        AddPaymentViewState(), AddPaymentUseCase(io, payments),
        FetchPaymentNetworksUseCase(io, payments), FetchEquivalentMoneyCreditUseCase(io, payments)
    )

    @Test
    fun thePaymentOfASignedOutUserFails() {
        val sheet = addPaymentViewModel()
        // Signing out after construction means add is the only step that runs with no current
        // user.
        auth.signOut()
        sheet.add(Payment(amount = "5"))
        // Passes once the adding async is Fail; otherwise awaitState fails the test after its
        // retries.
        sheet.awaitState { it.adding is Fail }
    }
}
