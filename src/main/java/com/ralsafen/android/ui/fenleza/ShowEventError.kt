/*
 * Logs an event error, then toasts its localized message.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import extensions.showToast
import logging.ErrorLogger

suspend fun FenleZaFragment.showEventError(error:Throwable){
    ErrorLogger.log(error)
    // Falls back to a generic string when the error carries no localized message.
    val errorMessage = error.localizedMessage?:getString(R.string.txt_error_occure)
    showToast(errorMessage)
}
