package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** A back button: goes up from the fragment's screen. */
class BackClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
