package com.ralsafen.android.ui.addevent

import androidx.activity.k_2

/**
 * Takes no result value; only the fragment is handed on.
 */
private suspend fun AddEventFragment.observeSavingEventDone() {
    k_2.g(this).o()
}
