/*
 * A click listener for the payment dashboard's buttons; the action code fixed at construction
 * picks the target, which is reached through the fragment's NavController on each click.
 */
package app.payment

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ralsafen.android.R
import com.ralsafen.android.ui.paymentdashboard.PaymentDashboardFragment

/** 0: the add-credit button opens the buy-credits sheet; any other action goes back. */
class PaymentDashboardClickListener(private val fragment: PaymentDashboardFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // A bare action id carries no arguments, and navigate throws if that id cannot be
            // reached from the current destination.
            0 -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.nav_add_payment))
            else -> fragment.findNavController().navigateUp()
        }
    }
}
