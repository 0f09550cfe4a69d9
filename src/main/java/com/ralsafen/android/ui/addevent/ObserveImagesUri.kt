/*
 * Rebuilds the images recycler from the event's stored images followed by the newly picked URIs.
 */
package com.ralsafen.android.ui.addevent

import android.net.Uri
import viewmodel.withState

private suspend fun AddEventFragment.observeImagesUri(imagesUri: List<Uri>) {
    viewModel.withState { state ->
        val eventImages = state.event()?.images ?: emptyList()
        val images = eventImages + imagesUri.map(Uri::toString)
        binding.lytImages.recyclerImages.withModels(
            setupImageRecyclerView(images, this@observeImagesUri)
        )
    }
}
