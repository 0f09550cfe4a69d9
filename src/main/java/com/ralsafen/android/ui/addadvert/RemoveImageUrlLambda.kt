/*
 * Builds a state transform that removes one image, given as a string, either from the advert being
 * edited or from the local picks that are still pending.
 */
package com.ralsafen.android.ui.addadvert

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert
import addadvert.AddAdvertViewState

class RemoveImageUrlLambda(private val url: String) : (AddAdvertViewState) -> AddAdvertViewState {
    override fun invoke(state: AddAdvertViewState): AddAdvertViewState {
        // When no advert is loaded, an empty Advert stands in, so the same removal logic applies.
        val advert = state.advert.invoke() ?: Advert()
        val images = advert.images.toMutableList()
        // An uploaded image is dropped from the advert, otherwise the matching local URI is dropped
        return if (images.remove(url)) {
            state.copy(advert = Success(advert.copy(images = images)))
        } else state.copy(
            imagesUri = Success(
                state.imagesUri.invoke()?.filterNot { it.toString() == url } ?: ArrayList()
            )
        )
    }
}
