/*
 * Property reference to the state's isLocationEnabled value; get throws ClassCastException unless
 * its receiver is an AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import kotlin.jvm.internal.PropertyReference1Impl

object LocationEnabledProperty : PropertyReference1Impl(
    AddAdvertViewState::class.java, "isLocationEnabled", "isLocationEnabled()Lcom/airbnb/mvrx/Async;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AddAdvertViewState).isLocationEnabled
}
