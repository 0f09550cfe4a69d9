/*
 * Turns a list of establishments into Epoxy models on the controller it is invoked with: one full
 * establishment model per item, in list order, with tap and long-press listeners built from the
 * item and the fragment; an empty list gets one helper item instead.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.epoxy.EpoxyController
import com.ralsafen.android.domain.entity.Establishment
import app.ui.common.EpoxyModelHelper
import listeners.ActionClickListener
import app.epoxy.models.EstablishmentFullBindingModel
import app.ui.shared.ItemLongClickListener

class EstablishmentsEpoxyBuilder(
    private val list: List<Establishment>,
    private val fragment: FenleZaFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (list.isEmpty()) EpoxyModelHelper.addCategoryItem("establishment-empty", controller)
        else for (item in list) {
            controller.add(
                EstablishmentFullBindingModel().apply {
                    // Epoxy tells models apart by id, so each establishment uid must be unique
                    // within the list.
                    id(item.uid)
                    establishment(item)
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
