/*
 * Reference to AddEventViewState's cities property; get casts the receiver to that state and
 * returns its cities value.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState

object CityPropertyReference : kotlin.jvm.internal.PropertyReference1Impl(AddEventViewState::class.java,
    "cities", "getCities()Lcom/airbnb/mvrx/Async;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AddEventViewState).cities
    }

}
