package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import extensions.showToast
import hj.a

internal fun observePromotionError(
    fragment: FenleZaFragment,
    error: Throwable
) {
    a.b(error)
    // Falls back to txt_error_occure when the throwable has no localized message.
    showToast(fragment, error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
}
