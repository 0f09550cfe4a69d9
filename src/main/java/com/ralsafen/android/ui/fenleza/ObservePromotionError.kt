/*
 * Logs the error with Timber first, then toasts its localized message, falling back to the
 * txt_error_occure string when null.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import app.media3.MediaUtils.showToast
import timber.log.Timber

internal fun observePromotionError(
    fragment: FenleZaFragment,
    error: Throwable
) {
    Timber.e(error)
    showToast(fragment, error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
}
