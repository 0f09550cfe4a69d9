package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.R
import extensions.showToast
import hj.a

internal fun observePublicAdvertError(
    fragment: FenleZaFragment,
    error: Throwable
) {
    a.b(error)
    // The elvis fallback means showToast never receives a null text.
    showToast(fragment, error.localizedMessage ?: fragment.getString(R.string.txt_error_occure))
}
