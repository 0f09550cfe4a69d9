/*
 * Turns a list of events into Epoxy models on the controller it is invoked with: one full event
 * model per item, in list order, each given tap and long-press listeners that hold the item and
 * the fragment; an empty list gets one helper item instead.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.epoxy.EpoxyController
import com.ralsafen.android.domain.entity.Event
import app.ui.common.EpoxyModelHelper
import listeners.ActionClickListener
import app.epoxy.models.EventFullBindingModel
import app.ui.shared.ItemLongClickListener

class EventsEpoxyBuilder(
    private val list: List<Event>,
    private val fragment: FenleZaFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (list.isEmpty()) EpoxyModelHelper.addCategoryItem("event-empty", controller)
        else for (item in list) {
            controller.add(
                EventFullBindingModel().apply {
                    // Epoxy tells models apart by id, so each event uid must be unique within the
                    // list.
                    id(item.uid)
                    event(item)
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
