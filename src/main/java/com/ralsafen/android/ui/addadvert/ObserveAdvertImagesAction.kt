/*
 * Redraws the image list from one state snapshot: the advert's stored paths first, then the picked
 * Uris as strings, or none when null.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.ralsafen.android.domain.entity.Advert

class ObserveAdvertImagesAction(private val advert: Advert, private val fragment: AddAdvertFragment)
    : (AddAdvertViewState) -> Unit {
    override fun invoke(state: AddAdvertViewState) {
        val uriList = state.imagesUri.invoke()
        val pathList = uriList?.map { it.toString() } ?: emptyList()
        val imagesPath = advert.images + pathList
        fragment.binding.rvImages.withModels(SetupImageRecyclerView(imagesPath, fragment))
    }
}
