/*
 * Logs the error with Timber, then toasts its localized message, using the txt_error_occure string
 * when the message is null.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import app.media3.MediaUtils.showToast
import timber.log.Timber

internal fun observeRemovingPublicationError(
    fragment: FenleZaFragment,
    error: Throwable
) {
    Timber.e(error)
    showToast(fragment, error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
}
