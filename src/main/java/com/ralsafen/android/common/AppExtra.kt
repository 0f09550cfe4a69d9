package com.ralsafen.android.common

/** Keys of the values screens hand each other in argument bundles. */
object AppExtra {
    /** A Parcelable Establishment. */
    const val EXTRA_ESTABLISHMENT = "establishment"
}
