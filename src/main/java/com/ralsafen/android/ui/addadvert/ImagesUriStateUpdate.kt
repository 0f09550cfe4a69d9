package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import android.net.Uri

class ImagesUriStateUpdate(private val uris: List<Uri>, private val fragment: AddAdvertFragment) :
    Function1<AddAdvertViewState, Unit> {
    override fun invoke(state: AddAdvertViewState) {
        // Show the advert's saved images followed by the newly picked ones
        val images = state.advert()?.images ?: listOf()
        val newImages = uris.map { it.toString() }
        // Each call passes the full list; with no advert or no saved images, only the picked URIs
        // show.
        fragment.binding.imagesRecyclerView.withModels(ImageRecyclerViewCallback(images + newImages, fragment))
    }
}
