/*
 * Turns a list of adverts into Epoxy models on the controller it is invoked with: one full advert
 * model per item, in list order, each given tap and long-press listeners that hold the item and
 * the fragment; an empty list gets one helper item instead.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.epoxy.EpoxyController
import com.ralsafen.android.domain.entity.Advert
import app.ui.common.EpoxyModelHelper
import listeners.ActionClickListener
import app.epoxy.models.AdvertFullBindingModel
import app.ui.shared.ItemLongClickListener

class AdvertsEpoxyBuilder(
    private val list: List<Advert>,
    private val fragment: FenleZaFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (list.isEmpty()) EpoxyModelHelper.addCategoryItem("advert-empty", controller)
        else for (item in list) {
            controller.add(
                AdvertFullBindingModel().apply {
                    // Epoxy tells models apart by id, so each advert uid must be unique within the
                    // list.
                    id(item.uid)
                    advert(item)
                    clickListener(
                        ActionClickListener(item, fragment)
                    )
                    onLongClickListener(
                        ItemLongClickListener(
                            fragment,
                            item
                        )
                    )
                }
            )
        }
    }
}
