/*
 * Reducer that removes one image, matched by its string, from the establishment's images or
 * otherwise from the picked URIs.
 */
package com.ralsafen.android.ui.cyrazo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Establishment
import cyrazo.handlers.CyraZoViewState

class RemoveImageUrl(
    private val imageUrl: String
) : (CyraZoViewState) -> CyraZoViewState {

    override fun invoke(state: CyraZoViewState): CyraZoViewState {
        val establishment = state.establishment() ?: Establishment()
        val images = establishment.images.toMutableList()
        // Remote images live on the establishment, newly picked ones in imagesUri.
        return if (images.remove(imageUrl)) {
            state.copy(
                establishment = Success(establishment.copy(images = images))
            )
        } else {
            // Every URI whose string equals imageUrl is dropped, and a null list becomes empty.
            val imageUris = state.imagesUri()?.filterNot { uri -> uri.toString() == imageUrl } ?: ArrayList()
            state.copy(imagesUri = Success(imageUris))
        }
    }
}
