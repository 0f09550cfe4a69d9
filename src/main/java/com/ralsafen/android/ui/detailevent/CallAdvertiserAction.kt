/*
 * Opens the phone dialer with the event owner's number, read from the detail screen's state. It is
 * written as a function of the state so that the fragment can hand it straight to withState.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewState

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.ralsafen.android.R
import extensions.showToast

class CallAdvertiserAction constructor(private val fragment: DetailEventFragment):(DetailEventViewState) -> Unit {
    override fun invoke(state: DetailEventViewState) {
        val phone = state.owner()?.phoneNumber
        if (phone.isNullOrBlank()) {
            fragment.showToast(R.string.txt_no_number_provided)
            return
        }
        val cleanNumber = PhoneNumberUtils.normalizeNumber(phone)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$cleanNumber")
        // The dialer starts only when some app can handle ACTION_DIAL; otherwise nothing happens
        // and no toast is shown.
        if (intent.resolveActivity(fragment.requireActivity().application.packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
