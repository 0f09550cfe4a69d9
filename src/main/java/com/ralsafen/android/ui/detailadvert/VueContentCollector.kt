package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.VueContent
import extensions.dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class VueContentCollector(
    private val downstream: FlowCollector<List<VueContent>>,
) : FlowCollector<Result2> {

    /**
     * Passes the list through unchanged; throws NullPointerException when dataOrNull returns null.
     */
    override suspend fun emit(value: Result2) {
        downstream.emit(value.dataOrNull<List<VueContent>>()!!)
    }

}
