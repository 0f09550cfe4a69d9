/*
 * Navigates up one destination using the fragment's navigation controller.
 */
package com.ralsafen.android.ui.addevent

import androidx.navigation.fragment.findNavController

private suspend fun AddEventFragment.observeSavingEventDone() {
    findNavController().navigateUp()
}
