package extensions

import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment

/** Shows the menu [id] as a popup anchored on [view]; a picked item goes to [onMenuItemClick]. */
fun Fragment.createPopupMenu(view: View, @MenuRes id: Int, onMenuItemClick: (MenuItem) -> Boolean): PopupMenu =
    PopupMenu(requireContext(), view).apply {
        menuInflater.inflate(id, menu)
        setOnMenuItemClickListener { onMenuItemClick(it) }
        show()
    }
