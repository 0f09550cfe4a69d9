/*
 * Shows a payment dashboard. Every start asks the view model to fetch payment info. A subscription
 * registered when the view is created rebuilds the RecyclerView when the fetch succeeds: a credit
 * item, a history header, then one row per payment. On failure the subscription logs the error and
 * shows it in a toast.
 */
package com.ralsafen.android.ui.paymentdashboard

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentPaymentDashboardBinding
import extensions.showToast
import logging.ErrorLogger
import app.epoxy.models.credit
import app.epoxy.models.headerAndSeeMore
import app.epoxy.models.paymentHistory
import app.payment.PaymentDashboardClickListener
import app.payment.PaymentDashboardViewModel
import app.payment.PaymentDashboardViewState
import java.util.UUID

class PaymentDashboardFragment :
    Fragment(R.layout.fragment_payment_dashboard), MavericksView {
    private val binding by FragmentViewBindingDelegate(FragmentPaymentDashboardBinding::class.java, this)

    private val viewModel: PaymentDashboardViewModel by fragmentViewModel()

    /**
     * Refetches every time the fragment becomes visible. By this point the onAsync subscription
     * from onViewCreated already exists, so it receives the result.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchPaymentInfo()
    }

    /**
     * Left empty because the list is drawn in the onAsync callbacks, not from state on each
     * invalidation.
     */
    override fun invalidate() = withState(viewModel) { }

    private fun observePaymentInfo() {
        // A fresh random id on each call makes every registration a distinct unique-only
        // subscription.
        viewModel.onAsync(PaymentDashboardViewState::paymentInfo,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                showToast(
                    message = it.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }, onSuccess = {
                binding.rvPayment.withModels {
                    credit {
                        id(it.user.uid)
                        user(it.user)
                    }

                    headerAndSeeMore {
                        // A new random id on every rebuild makes Epoxy treat the header as a new
                        // model each time.
                        id(UUID.randomUUID().toString())
                        canSeeMore(false)
                        headerTitle(getString(R.string.txt_payment_historique))
                    }

                    it.payments.forEach { payment ->
                        paymentHistory {
                            id(payment.uid)
                            payment(payment)
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observePaymentInfo()

        // Both buttons use the same listener class and differ only in the integer passed as its
        // second argument.
        binding.fabAddCredit.setOnClickListener(
            PaymentDashboardClickListener(this@PaymentDashboardFragment, 0)
        )

        binding.toolbar.setNavigationOnClickListener(
            PaymentDashboardClickListener(this@PaymentDashboardFragment, 1)
        )
    }
}
