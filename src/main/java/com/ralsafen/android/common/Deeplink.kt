package com.ralsafen.android.common

/**
 * Deep-link addresses of the app's screens (the `<deepLink>` entries of the navigation graph),
 * for screens reached by URI rather than by an action.
 */
object Deeplink {
    /** The establishment detail. */
    const val ROUTE_DETAIL = "ralsafen://establishment/detail"

    /** The create/edit establishment wizard. */
    const val ROUTE_ADD_ESTABLISHMENT = "ralsafen://establishment/edit"
}
