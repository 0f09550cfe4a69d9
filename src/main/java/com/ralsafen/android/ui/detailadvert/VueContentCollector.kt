/*
 * Unwraps each upstream result and forwards the view list unchanged downstream; a result that
 * unwraps to null throws at the !! instead of emitting.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.VueContent
import extensions.unwrap as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class VueContentCollector(
    private val downstream: FlowCollector<List<VueContent>>,
) : FlowCollector<Result2<List<VueContent>>> {

    override suspend fun emit(value: Result2<List<VueContent>>) {
        downstream.emit(value.dataOrNull<List<VueContent>>()!!)
    }

}
