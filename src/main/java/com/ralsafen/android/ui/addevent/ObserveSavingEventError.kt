/*
 * Logs the error and shows its localized message as a toast, falling back to a generic error
 * string.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.R
import extensions.showToast
import logging.ErrorLogger

private suspend fun AddEventFragment.observeSavingEventError(error: Throwable) {
    ErrorLogger.log(error)
    val errorMessage = error.localizedMessage ?: getString(R.string.txt_error_occure)
    showToast(errorMessage)
}
