/*
 * Keeps vueCount set to the number of view records for a content uid.
 */
package com.ralsafen.android.ui.detailadvert

import extensions.unwrap
import kotlinx.coroutines.flow.map
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.countVueContentLambda(uidContent: String) =
    findVueContentByUidContentUseCase(
        uidContent
    ).map {
        // Each emitted list is reduced to its size, so three entries give 3L.
        it.unwrap()!!.size.toLong()
    }.execute { copy(vueCount = it) }
