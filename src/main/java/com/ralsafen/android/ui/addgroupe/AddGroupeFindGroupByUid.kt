/*
 * Loads a group by uid as a flow and stores each unwrapped emission in the group state.
 */
package com.ralsafen.android.ui.addgroupe

import kotlinx.coroutines.flow.map
import extensions.unwrap
import app.group.AddGroupViewModel as AddGroupeViewModel

internal fun AddGroupeViewModel.findGroupByUid(uid: String?) {
    // A null uid starts no load.
    if (uid == null) return
    val flow = findGroupByUidUseCase.invoke(uid).map { result ->
        result.unwrap()!!
    }
    flow
        .execute {
            copy(
                group = it
            )
        }
}
