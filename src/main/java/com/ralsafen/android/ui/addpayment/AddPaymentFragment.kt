/*
 * Shows a bottom sheet for entering a payment and keeps its screen in step with
 * AddPaymentViewModel state. On start it asks the view model for the payment networks and the
 * equivalent money credit, then uses the results to fill the network dropdown, the credit field
 * and the reception number. Edits to the amount and network fields start new subscriptions to that
 * state and write into the bound Payment. A validated form sends the Payment to viewModel.add, and
 * the adding result shows a toast and closes the sheet.
 */
package com.ralsafen.android.ui.addpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ArrayAdapter
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAddPaymentBinding
import com.ralsafen.android.domain.entity.Payment
import timber.log.Timber
import app.media3.MediaUtils as ToastUtil
import com.ralsafen.android.util.onTextChangedDebounced as onTextChanged
import addpayment.AddPaymentViewModel
import app.ui.payment.AddPaymentViewState
import java.util.UUID
import kotlinx.coroutines.Job

class AddPaymentFragment : BottomSheetDialogFragment(), MavericksView {

    private val binding by FragmentViewBindingDelegate(FragmentAddPaymentBinding::class.java, this)
    private val viewModel: AddPaymentViewModel by fragmentViewModel()
    private var creditJob: Job? = null
    private var networkJob: Job? = null

    /**
     * Runs on each state change, so the save button and the progress bar follow the adding
     * request.
     */
    override fun invalidate() {
        withState(viewModel) { state ->

            val isSaving = state.adding is Loading
            // Disabling save while adding is Loading stops a second submit of the same payment.
            binding.btnSave.isEnabled = !isSaving
            if (isSaving) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_payment, container, false)
    }

    /**
     * This runs on every start, so both lookups are fetched again whenever the sheet comes back to
     * the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchPaymentNetworks()
        viewModel.fetchEquivalentMoneyCredit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edPaymentAmount.onTextChanged(0) {
            // Text that is not a number returns early and leaves any earlier credit subscription
            // running.
            val moneyAmount = it.toDoubleOrNull() ?: return@onTextChanged

            // Cancelling the last subscription means only the newest amount writes the credit.
            creditJob?.cancel()
            creditJob = viewModel.onAsync(
                AddPaymentViewState::equivalentMoneyCredit,
                UniqueOnly(UUID.randomUUID().toString()),
                onFail = {
                    Timber.e(it)
                    it.localizedMessage.let {
                        ToastUtil.showToast(
                            this@AddPaymentFragment,
                            it ?: getString(R.string.txt_error_occure)
                        )
                    }
                }) {
                // The amount is multiplied by the fetched rate and cut toward zero, so an amount
                // of 12.5 at a rate of 3.0 gives 37.5 and a credit of 37.
                val credit = (moneyAmount * it).toLong()
                // This reads the Payment set further down in this method, so that assignment must
                // happen before any edit reaches here.
                binding.payment!!.credit = credit
                binding.creditInput.setText(credit.toString())
            }
        }

        binding.edlistNetwork.onTextChanged(0) { paymentNetworkName ->
            networkJob?.cancel()
            networkJob = viewModel.onAsync(
                AddPaymentViewState::paymentNetworks,
                UniqueOnly(UUID.randomUUID().toString()),
                onFail = {
                    Timber.e(it)
                    it.localizedMessage.let {
                        ToastUtil.showToast(
                            this@AddPaymentFragment,
                            it ?: getString(R.string.txt_error_occure)
                        )
                    }
                }) { paymentNetworks ->
                paymentNetworks.forEach {
                    // Every network whose name equals the text is applied in turn, so if names
                    // repeat, the last match sets the number.
                    if (it.name == paymentNetworkName) {
                        Timber.d(it.name)
                        binding.payment!!.receptionNumber = it.phoneNumber
                        binding.receptionPhoneInput.setText(it.phoneNumber)
                    }
                }
            }
        }


        form {
            input(binding.edPaymentAmount) {
                isNotEmpty()
                isNumber()
            }
            input(binding.edCode) { isNotEmpty() }
            input(binding.edlistNetwork) { isNotEmpty() }

            // The block runs only after all three inputs pass their checks, and nothing is sent
            // while binding.payment is null.
            submitWith(binding.btnSave) {
                binding.payment?.let { payment ->
                    viewModel.add(payment)
                }
            }
        }

        // The listeners above and the submit block all read this object, so it holds the values
        // that are collected for saving.
        binding.payment = Payment()

        // A random key makes each call a new UniqueOnly subscription, so a sheet whose view is
        // created again still gets the result.
        viewModel.onAsync(
            AddPaymentViewState::adding,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Timber.e(it)
                it.localizedMessage.let {
                    ToastUtil.showToast(
                        this@AddPaymentFragment,
                        it ?: getString(R.string.txt_error_occure)
                    )
                }
            }) {
            // Success closes the sheet, so the form is not left open for another send.
            ToastUtil.showToastRes(this@AddPaymentFragment, R.string.txt_transaction_submitted)
            dismiss()
        }

        viewModel.onAsync(
            AddPaymentViewState::paymentNetworks,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Timber.e(it)
                it.localizedMessage.let {
                    ToastUtil.showToast(
                        this@AddPaymentFragment,
                        it ?: getString(R.string.txt_error_occure)
                    )
                }
            }) { paymentNetworks ->
            paymentNetworks.forEach {
                Timber.d("TEST " + it.name)
            }
            val paymentNetworksNames = paymentNetworks.map { it.name }
            // The dropdown holds only names, and choosing one changes edlistNetwork's text, which
            // the name match above turns back into a phone number.
            val adapter = ArrayAdapter(requireContext(), R.layout.list_item, paymentNetworksNames)
            binding.edlistNetwork.setAdapter(adapter)
        }

    }
}
