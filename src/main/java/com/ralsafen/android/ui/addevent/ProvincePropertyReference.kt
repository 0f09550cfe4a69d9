/*
 * Reference to AddEventViewState's provinces property; get casts the receiver to that state and
 * returns its provinces value.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState

object ProvincePropertyReference : kotlin.jvm.internal.PropertyReference1Impl(AddEventViewState::class.java,
    "provinces", "getProvinces()Lcom/airbnb/mvrx/Async;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AddEventViewState).provinces
    }

}
