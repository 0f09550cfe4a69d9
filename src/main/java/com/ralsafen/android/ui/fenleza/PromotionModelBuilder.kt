/*
 * Adds one Epoxy model per promotion to whatever controller it is invoked with, and gives each
 * model click and long-click handlers that refer back to the fragment.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.epoxy.EpoxyController
import com.ralsafen.android.domain.entity.Promotion
import app.ui.common.EpoxyModelHelper
import listeners.ActionClickListener
import app.epoxy.models.PromotionFullBindingModel
import app.ui.shared.ItemLongClickListener

class PromotionModelBuilder(
    private val promotions:List<Promotion>,
    private val fragment: FenleZaFragment
):(EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // An empty list adds a single category item keyed "promotion-empty" in place of promotion
        // rows.
        if(promotions.isEmpty()){
            EpoxyModelHelper.addCategoryItem("promotion-empty",controller)
        }else{
            promotions.forEachIndexed { _, promotion ->
                PromotionFullBindingModel().apply {
                    // The promotion uid becomes the Epoxy model id, which identifies the row
                    // between rebuilds.
                    this.id(promotion.uid)
                    this.promotion(promotion)
                    this.clickListener(ActionClickListener(promotion, fragment))
                    this.onLongClickListener(
                        ItemLongClickListener(fragment, promotion)
                    )
                }.also(controller::add)
            }
        }

    }
}
