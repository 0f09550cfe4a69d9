/*
 * Logs the error with Timber, then shows a toast with its localized message, or txt_error_occure
 * when that message is null.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import app.media3.MediaUtils.showToast
import timber.log.Timber

internal fun observePrivateAdvertError(
    fragment: FenleZaFragment,
    error: Throwable
) {
    Timber.e(error)
    showToast(fragment, error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
}
