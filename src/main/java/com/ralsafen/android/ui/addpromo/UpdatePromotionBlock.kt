/*
 * Uploads any picked images, appends them to the promotion's existing images and saves it,
 * recording the request's progress in addingPromo.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Promotion
import java.util.Date
import extensions.unwrap
import app.ui.addpromo.AddPromoViewState

class UpdatePromotionBlock(private val model: AddPromoViewModel, private val promotion:  Promotion) : (AddPromoViewState) -> Unit {

    override fun invoke(viewState: AddPromoViewState) {
        model.run {
            suspend {
                // Uploads run one after another; if imagesUri() returns null, the list is empty
                // and nothing is uploaded.
                val images = viewState.imagesUri()?.map { model.uploadImagePromotionUseCase(it).unwrap()!! }.orEmpty()
                val imgs = promotion.images.plus(images)
                val updatePromo = promotion.copy(updatedAt = Date(), images = imgs)

                model.updatePromotionUseCase(updatePromo).unwrap()!!
            }.execute { copy(addingPromo = it) }
        }
    }
}
