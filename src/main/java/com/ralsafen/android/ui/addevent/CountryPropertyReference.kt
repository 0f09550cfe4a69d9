/*
 * Reference to AddEventViewState's countries property; get casts the receiver to that state and
 * returns its countries value.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState

object CountryPropertyReference : kotlin.jvm.internal.PropertyReference1Impl(AddEventViewState::class.java,
    "countries", "getCountries()Lcom/airbnb/mvrx/Async;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as AddEventViewState).countries
    }

}
