package com.ralsafen.android.common

/** Keys of the values screens hand each other in argument bundles. */
object AppExtra {
    /** The uid of an Establishment. */
    const val EXTRA_ESTABLISHMENT = "uidEstablishment"
}
