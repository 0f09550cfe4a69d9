package com.ralsafen.android.ui.addevent

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import app.ui.event2.ItemClickListener
import com.airbnb.mvrx.withState

class CategoryListHandler(private val fragment: AddEventFragment) : suspend (List<String>) -> Unit {
    override suspend fun invoke(categories: List<String>) {
        // No empty check here, so an empty category list still replaces the dropdown adapter.
        val adapter = ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, categories)

        fragment.binding.categorySection.categoryDropdown.setAdapter(adapter)

        withState(fragment.viewModel, EventCategoryDropdownSetup(categories, fragment))

        // The listener gets the same list the adapter shows, so positions line up.
        fragment.binding.categorySection.categoryDropdown.onItemClickListener = ItemClickListener(fragment, categories, 2)
    }
}
