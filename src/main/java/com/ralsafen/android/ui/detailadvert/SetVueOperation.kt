/*
 * Reducer passed to execute for the views stream; it returns a state copy whose views field holds
 * the latest Async list, leaving the other fields as they were.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.VueContent
import app.advert2.DetailAdvertViewState

object SetVueOperation : (DetailAdvertViewState, Async<List<VueContent>>) -> DetailAdvertViewState {

    override fun invoke(state: DetailAdvertViewState, async: Async<List<VueContent>>)
    : DetailAdvertViewState = state.copy(views = async)

}
