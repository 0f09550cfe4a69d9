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
    private lateinit var uid: String

    @Before
    fun setUp() {
        uid = resetAndSignIn()
    }

    private fun addPaymentViewModel() = AddPaymentViewModel(
        AddPaymentViewState(), AddPaymentUseCase(io, payments),
        FetchPaymentNetworksUseCase(io, payments), FetchEquivalentMoneyCreditUseCase(io, payments)
    )

    @Test
    fun aSubmittedPaymentIsRecordedPendingUnderTheSignedInUserAndShownOnTheDashboard() {
        val sheet = addPaymentViewModel()
        sheet.fetchPaymentNetworks()
        sheet.fetchEquivalentMoneyCredit()
        val form = sheet.awaitState { it.paymentNetworks is Success && it.equivalentMoneyCredit is Success }
        assertEquals(listOf("Airtel Money", "M-Pesa", "Orange Money"), form.paymentNetworks()!!.map { it.name })
        assertEquals(130.0, form.equivalentMoneyCredit()!!, 0.0) // the first price by document id (large)

        sheet.add(Payment(amount = "5", credit = 50, network = "M-Pesa", receptionNumber = "+243810000001", verificationCode = "TX1"))
        sheet.awaitState { it.adding is Success }
        val stored = runBlocking { firestore.collection("users/$uid/payments").get().await() }.toObjects(Payment::class.java).single()
        assertEquals(uid, stored.uidUser)
        assertEquals("TX1", stored.verificationCode)

        runBlocking { AddUserUseCase(users, io)(User(uid = uid, credit = 260)) }
        val dashboard = PaymentDashboardViewModel(
            PaymentDashboardViewState(), user.GetUserUseCase(io, users),
            FindPaymentByUidOwnerUseCase(io, payments), FetchEquivalentMoneyCreditUseCase(io, payments)
        )
        dashboard.fetchPaymentInfo()
        val info = dashboard.awaitState { it.paymentInfo is Success }.paymentInfo()!!
        assertEquals(listOf("TX1"), info.payments.map { it.verificationCode })
        assertEquals("2.0$", info.user.convertCreditToUsdString())
    }

    @Test
    fun thePaymentOfASignedOutUserFails() {
        val sheet = addPaymentViewModel()
        auth.signOut()
        sheet.add(Payment(amount = "5"))
        sheet.awaitState { it.adding is Fail }
    }
}
