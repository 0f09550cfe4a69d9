package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Promotion
import app.ui.addpromo.AddPromoViewState

/**
 * Removes the url from the promotion's images; if it is not one of them, drops the
 * picked image uris that match it instead.
 */
internal class RemoveImageUrl(private val imageUrl: String) : (AddPromoViewState) -> AddPromoViewState {
    override fun invoke(state: AddPromoViewState): AddPromoViewState {
        // With no loaded promotion, a default Promotion() is used.
        val promotion = state.promotion() ?: Promotion()
        val urls = promotion.images.toMutableList()
        // remove drops only the first matching url; on a hit, imageUris stays unchanged.
        if (urls.remove(imageUrl)) {
            return promotion.copy(images = urls).run { state.copy(promotion = Success(this)) }
        }
        // Uris match by string form; absent imageUris yields an empty successful list.
        val uris = state.imagesUri()?.filter { it.toString() != imageUrl } ?: arrayListOf()
        return state.copy(imagesUri = Success(uris))
    }
}
