/*
 * Rebuilds the form's image list from the establishment's saved image URLs followed by the picked
 * URIs in the given state.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.Establishment
import cyrazo.handlers.CyraZoViewState

class ObserveEstablishImagesHandler(
    private val establishment: Establishment,
    private val fragment: CyraZoFragment
): (CyraZoViewState) -> Unit {

    override fun invoke(state: CyraZoViewState) {
        // When imagesUri holds no value, only the saved images are shown.
        val setupImageRecyclerView = setupImageRecyclerView(
            establishment.images + (state.imagesUri()?.map { it.toString() } ?: emptyList()),
            fragment
        )

        fragment.binding.timetableImageBinding.imagesRecycler.setImageItems(
            setupImageRecyclerView
        )
    }
}
