package com.ralsafen.android.ui.mygroupe

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The options of an item (the entries of [menuRes]) in a small dialog; picking one hands its id
 * to [onOptionSelected]. The entry [itemId] reads [titleRes].
 */
class PopupOptionDialog(
    @MenuRes private val menuRes: Int = 0,
    @IdRes private val itemId: Int = 0,
    @StringRes private val titleRes: Int = 0,
    private val onOptionSelected: (Int) -> Unit = {},
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated by the system without its arguments: nothing to offer.
        if (menuRes == 0) return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        val menu = PopupMenu(requireContext(), View(requireContext())).menu
        requireActivity().menuInflater.inflate(menuRes, menu)
        val items: List<MenuItem> = (0 until menu.size()).map { menu.getItem(it) }
        val titles = items.map { if (it.itemId == itemId && titleRes != 0) getString(titleRes) else it.title.toString() }
        return MaterialAlertDialogBuilder(requireContext())
            .setItems(titles.toTypedArray()) { _, which -> onOptionSelected(items[which].itemId) }
            .create()
    }
}
