/*
 * Builds a dial action for the owner held in the view state. A missing owner or a blank number
 * shows a snackbar with the no-number text; otherwise the dialer opens prefilled with the
 * normalized number.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.User
import extensions.showSuccessSnackbar

/** Fourni l'action pour appeler un publicitaire */
class CallAdvertiserAction(private val fragment: VelmeDexFragment) : (VelmeDexViewState) -> Unit {
    override fun invoke(state: VelmeDexViewState) {
        val user: User? = state.owner.invoke()

        val number = user?.phoneNumber

        if (number.isNullOrBlank()) fragment.showSuccessSnackbar(R.string.txt_no_number_provided) else {
            // normalizeNumber drops formatting characters, so "+33 6 12-34" becomes "+3361234".
            val normalized = PhoneNumberUtils.normalizeNumber(number).toString()

            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$normalized")
            }

            // If no installed app handles ACTION_DIAL, the tap does nothing.
            if (intent.resolveActivity(fragment.requireActivity().application.packageManager) != null) fragment.startActivity(
                intent
            )
        }
    }
}
