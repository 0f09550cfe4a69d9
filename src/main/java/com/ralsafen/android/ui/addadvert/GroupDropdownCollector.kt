/*
 * Fills the group dropdown with two fixed follower choices followed by every group's title, then
 * attaches a click listener given both the shown labels and the groups.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertItemClickListener
import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Group

class GroupDropdownCollector(private val fragment: AddAdvertFragment) {

    suspend operator fun invoke(groups: List<Group>) {

        val items = mutableListOf(
            fragment.getString(R.string.txt_all_followers),
            fragment.getString(R.string.txt_some_followers),
        )
        // Group titles start at position 2, so the group at index i is shown at position i + 2.
        items.addAll(groups.map { it.title })

        val adapter = ArrayAdapter(
            fragment.requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            items
        )
        fragment.binding.groupDropdown.setAdapter(adapter)
        fragment.binding.groupDropdown.onItemClickListener =
            AddAdvertItemClickListener(fragment, items, groups)
    }
}
