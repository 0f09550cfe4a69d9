/*
 * Logs a location-enabled error and toasts its localized message, or a generic error string when
 * that message is null.
 */
package com.ralsafen.android.ui.addadvert

import com.ralsafen.android.R
import extensions.showToast
import logging.ErrorLogger

class LocationEnabledErrorCollector(private val fragment: AddAdvertFragment) {

    suspend operator fun invoke(error: Throwable) {
        ErrorLogger.log(error)
        error.localizedMessage?.let { errorMessage ->
            fragment.showToast(errorMessage)
        } ?: fragment.getString(R.string.txt_error_occure).let { errorMessage ->
            fragment.showToast(errorMessage)
        }
    }
}
