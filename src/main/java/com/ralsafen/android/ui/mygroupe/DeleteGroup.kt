/*
 * Runs the group deletion in the view-model scope and records its outcome in the state's deletion
 * field.
 */
package com.ralsafen.android.ui.mygroupe

import com.ralsafen.android.domain.entity.Group
import group.MyGroupeViewModel
import kotlinx.coroutines.launch
import extensions.unwrap as valueOrNull

fun MyGroupeViewModel.delete(group: Group) {
    viewModelScope.launch {
        suspend {
            deleteUseCase(group).valueOrNull()!!
            // Drops the use case's value, so only completion or failure is recorded.
            Unit
        }.execute(
            reducer = {
                copy(deletion = it)
            }
        )
    }
}
