/*
 * Saves an edited group with updatedAt set to the current time and stores the outcome in the
 * addingGroup state, as adding does.
 */
package com.ralsafen.android.ui.addgroupe

import com.ralsafen.android.domain.entity.Group
import java.util.Date
import extensions.unwrap
import app.group.AddGroupViewModel as AddGroupeViewModel

internal fun AddGroupeViewModel.updateGroup(group: Group) {
    suspend {
        val updatedGroup = group.copy(updatedAt = Date())
        updateGroupUseCase(updatedGroup).unwrap()!!
    }.execute {
        copy(addingGroup = it)
    }
}
