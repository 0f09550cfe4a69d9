/*
 * Counts the views of a content uid: each list the use case's flow emits becomes its size as a
 * Long, stored in vueCount.
 */
package com.ralsafen.android.ui.detailevent

import kotlinx.coroutines.flow.map
import extensions.unwrap
import app.ui.detailevent.DetailEventViewModel

class CountVueContentAction(
        private val viewModel: DetailEventViewModel,
        private val uid: String
) {

    suspend operator fun invoke() {
        with(viewModel) {
            findVueContentByUidContentUseCase(uid).map { result ->
                result.unwrap()!!.size.toLong()
            }.execute { copy(vueCount = it) }
        }
    }
}
