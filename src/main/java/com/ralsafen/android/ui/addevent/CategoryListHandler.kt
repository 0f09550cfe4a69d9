/*
 * Binds loaded categories to the event form's category dropdown, runs an updater against the view
 * model's current state, then attaches a click listener over the same list.
 */
package com.ralsafen.android.ui.addevent

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import app.ui.event2.ItemClickListener
import com.airbnb.mvrx.withState
import com.ralsafen.android.domain.entity.CategoryEvent

class CategoryListHandler(private val fragment: AddEventFragment) : suspend (List<CategoryEvent>) -> Unit {
    override suspend fun invoke(categories: List<CategoryEvent>) {
        // There is no empty-list check here, and each CategoryEvent is rendered through its
        // toString().
        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, categories)

        fragment.binding.identityLayout.category.setAdapter(adapter)

        withState(fragment.viewModel, eventCategoryUpdater(categories, fragment))

        fragment.binding.identityLayout.category.onItemClickListener = ItemClickListener(fragment, categories, 2)
    }
}
