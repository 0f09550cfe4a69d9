/*
 * Logs an error and toasts its localized message, or the generic error string when that message is
 * null.
 */
package com.ralsafen.android.ui.addadvert

import com.ralsafen.android.R
import logging.ErrorLogger
import extensions.showToast

internal class CountryErrorHandler
(private val fragment: AddAdvertFragment) {

	operator fun invoke(error: Throwable) {
		ErrorLogger.log(error)
		fragment.showToast(error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
	}
}
