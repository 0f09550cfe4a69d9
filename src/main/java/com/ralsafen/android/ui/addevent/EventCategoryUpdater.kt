/*
 * Makes a view-state handler that writes the event's category name into the category field.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.CategoryEvent
import app.ui.event2.AddEventViewState

fun eventCategoryUpdater(
    categories: List<CategoryEvent>,
    fragment: AddEventFragment
): (AddEventViewState) -> Unit {
    return { state ->
        state.event()?.let { event ->
            val index = categories.indexOfFirst { it.uid == event.uidCategoryEvent }
            // When no category uid matches, indexOfFirst gives -1, getOrNull returns null, and
            // null text is passed.
            val item = categories.getOrNull(index)
            fragment.binding.identityLayout.category.setText(item?.name, false)
        }
    }
}
