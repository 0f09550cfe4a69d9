/*
 * Builds an Epoxy controller block that adds one removable date model per date, keyed by list
 * position, with a remove listener tied to that date.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.epoxy.EpoxyController
import java.util.Date
import listeners.ActionClickListener
import app.epoxy.models.RemovableDateBindingModel

private fun dateRecyclerModels(
    dates: List<Date>,
    fragment: AddEventFragment
): EpoxyController.() -> Unit = {
    dates.forEachIndexed { index, date ->
        add(
            RemovableDateBindingModel()
                .id(index)
                .date(date)
                .removeClickListener(ActionClickListener(fragment, date))
        )
    }
}
