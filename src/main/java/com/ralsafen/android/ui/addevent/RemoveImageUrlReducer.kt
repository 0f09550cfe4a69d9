/*
 * Removes an image by its URL string. It first tries the event's stored image URLs, and only when
 * none of those match does it try the locally picked image URIs.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Event
import app.ui.event2.AddEventViewState

class RemoveImageUrlReducer(
    private val imageUrl: String
) : (AddEventViewState) -> AddEventViewState {
    override fun invoke(state: AddEventViewState): AddEventViewState {
        val currentEvent = state.event() ?: Event()
        val currentImages = currentEvent.images.toMutableList()
        // remove drops only the first equal entry, whereas the URI filter below drops every URI
        // whose string matches. An unloaded imagesUri becomes an empty list.
        val wasEventRemoved = currentImages.remove(imageUrl)

        if (wasEventRemoved) {
            val editableEvent = currentEvent.copy(images = currentImages)
            return state.copy(event = Success(editableEvent))
        }

        // Not an uploaded image: drop it from the locally picked URIs instead
        val currentImagesUri = state.imagesUri()?.filter { it.toString() != imageUrl } ?: ArrayList()

        return state.copy(imagesUri = Success(currentImagesUri))
    }
}
