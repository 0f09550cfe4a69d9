/*
 * Shows the flipper child for the page index and the matching navigation layout.
 */
package com.ralsafen.android.ui.addevent

import android.view.View

suspend fun AddEventFragment.observePageIndexPage(page: Int) {
    binding.flipper.displayedChild = page
    // Any index other than 0 or 1 still sets the flipper but leaves both navigation layouts
    // unchanged.
    when (page) {
        0 -> {
            binding.lytNavigation0.visibility = View.VISIBLE
            binding.lytNavigation1.visibility = View.GONE
        }
        1 -> {
            binding.lytNavigation0.visibility = View.GONE
            binding.lytNavigation1.visibility = View.VISIBLE
        }
    }
}
