/*
 * Logs the province error with Timber and toasts its localized message, or a fallback string when
 * null.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.R
import app.media3.MediaUtils
import timber.log.Timber

suspend fun observeEstablishProvinceError(value: Throwable, fragment : CyraZoFragment ){

    Timber.e(value)
    val info = value.localizedMessage ?: fragment.getString(R.string.txt_error_occure)
    MediaUtils.showToast(fragment, info)
}
