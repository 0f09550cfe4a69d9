/*
 * Opens the phone dialer prefilled with the advert owner's number from the given view state, or
 * shows a toast when no owner number is loaded or it is blank.
 */
package com.ralsafen.android.ui.detailadvert

import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import app.media3.MediaUtils
import com.ralsafen.android.R
import app.advert2.DetailAdvertViewState

class CallAdvertiserAction(private val fragment: DetailAdvertFragment) : (DetailAdvertViewState) -> Unit {
    override fun invoke(state: DetailAdvertViewState) {
        val number = state.owner()?.phoneNumber

        if (number.isNullOrBlank())
            MediaUtils.showToastRes(fragment, R.string.txt_no_number_provided)
        else {
            // Normalizing keeps digits and dial characters only, so a number such as "+1 (555)
            // 010-2000" becomes "+15550102000" in the tel: URI.
            val normalizedNumber = PhoneNumberUtils.normalizeNumber(number).toString()
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$normalizedNumber")
            }
            // The dialer is started only when some installed app resolves ACTION_DIAL; otherwise
            // nothing happens and no message is shown.
            if (intent.resolveActivity(fragment.requireActivity().application.packageManager) != null)
                fragment.startActivity(intent)
        }
    }
}
