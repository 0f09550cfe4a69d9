/*
 * Turns taps on the establishment detail screen into actions. One listener is created per view
 * with an action code, and onClick switches on that code. Each branch reads
 * fragment.currentEstablishment at tap time, then starts an external app through an intent, calls
 * the fragment's dialPhone, or navigates with the fragment's NavController. A code that matches no
 * constant falls to the else branch, which opens the map with this establishment.
 */
package ui.detailestablishment

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Mappable
import app.media3.MediaUtils
import com.ralsafen.android.ui.detailetablissement.DetailEstablishmentFragment

class DetailEstablishmentClickListener(
    val fragment: DetailEstablishmentFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_OPEN_SURVEY -> {
                val surveyLink = fragment.currentEstablishment.surveyLink
                // With no survey link the tap does nothing.
                if (surveyLink != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(surveyLink)
                    // Starts the viewer only when some activity can handle the view intent;
                    // otherwise the tap is ignored rather than startActivity throwing
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                        fragment.startActivity(intent)
                    }
                }
            }
            ACTION_BACK -> {
                fragment.findNavController().navigateUp()
            }
            ACTION_DIAL -> {
                // ACTION_DIAL and ACTION_OPEN_DIAL both delegate to the same fragment method, so
                // they behave alike.
                fragment.dialPhone()
            }
            ACTION_PHOTO_VIEWER -> {
                MediaUtils.showImageViewer(fragment, fragment.currentEstablishment.images)
            }
            ACTION_EDIT -> {
                val uid = fragment.currentEstablishment.uid
                val action = NavEdit(uid)
                fragment.findNavController().navigate(action)
            }
            ACTION_SEND_URL -> {
                // Builds the shared link by formatting the establishment uid into the generic
                // detail URI string resource.
                val url = fragment.getString(
                    R.string.txt_uri_detail_establishment_generic,
                    fragment.currentEstablishment.uid
                )
                // The message text takes the establishment name and that link as its two format
                // arguments.
                val text = fragment.getString(
                    R.string.txt_discover,
                    fragment.currentEstablishment.name,
                    url
                )
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                // A chooser with a null title lets the user pick any app that accepts plain text.
                fragment.startActivity(Intent.createChooser(intent, null))
            }


            ACTION_CONSULT_ADVERTISER -> {
                val uid = fragment.currentEstablishment.uidAdvertiser
                NavDetailAdvertiser(
                    uid,
                    false,
                    "\"\""
                ).also { fragment.findNavController().navigate(it) }
            }

            ACTION_EVENT -> {
                val uid = fragment.currentEstablishment.uid
                val action = NavMyEvent(uid)
                fragment.findNavController().navigate(action)
            }
            ACTION_PROMO -> {
                val uid = fragment.currentEstablishment.uid
                NavMyPromo(uid).also {
                    fragment.findNavController().navigate(it)
                }

            }
            ACTION_OPEN_DIAL -> {
                fragment.dialPhone()
            }
            ACTION_SEND_EMAIL -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                // The bare mailto: scheme limits handlers to email apps; the recipient comes from
                // EXTRA_EMAIL, a one-element array holding the contact email.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.currentEstablishment.contactEmail))
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // Wraps the establishment in a one-element Mappable array for the map destination.
                val money = arrayOf<Mappable>(fragment.currentEstablishment)
                val action = NavMapFragment(money)

                fragment.findNavController().navigate(action)
            }

        }
    }

    companion object {
        // Identifies which view of the detail screen the listener is bound to
        const val ACTION_OPEN_SURVEY = 0
        const val ACTION_BACK = 1
        const val ACTION_DIAL = 2
        const val ACTION_PHOTO_VIEWER = 3
        const val ACTION_EDIT = 4
        const val ACTION_SEND_URL = 5
        const val ACTION_CONSULT_ADVERTISER = 6
        const val ACTION_EVENT = 7
        const val ACTION_PROMO = 8
        const val ACTION_OPEN_DIAL = 9
        const val ACTION_SEND_EMAIL = 10
    }
}
