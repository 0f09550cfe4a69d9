package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A toolbar's up button: goes back one destination from [fragment]. */
class NavigationClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigateUp()
    }
}
