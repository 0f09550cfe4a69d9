/*
 * Starts loading the views of one content item: the use case's result stream is unwrapped by
 * VueContentFlow, and SetVueOperation stores each list in the view state.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel

class FindVueContentByUidContentAction(
    private val viewModel: DetailAdvertViewModel,
    private val uidContent: String,
) {

    fun run() {
        val vueFlow = viewModel
            .findVueContentByUidContentUseCase
            .invoke(uidContent)
        with(viewModel) {
            VueContentFlow(vueFlow).execute(
                reducer = SetVueOperation
            )
        }
    }

}
