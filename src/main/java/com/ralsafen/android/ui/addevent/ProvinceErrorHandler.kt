/*
 * Logs a failed province load, then toasts the error's localized message, falling back to a
 * generic error string when the throwable has none.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.R
import extensions.showToast
import logging.ErrorLogger

class ProvinceErrorHandler(private val fragment: AddEventFragment) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        ErrorLogger.log(error)
        val msg = error.localizedMessage ?: fragment.getString(R.string.txt_error_occure)
        fragment.showToast(msg)
    }
}
