/*
 * Adds a group owned by the signed-in user through the view model's use case and stores the
 * outcome in the addingGroup state.
 */
package com.ralsafen.android.ui.addgroupe

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Group
import extensions.unwrap
import app.group.AddGroupViewModel as AddGroupeViewModel

internal fun AddGroupeViewModel.addGroup(group: Group) {
    // With no signed-in user, the method returns and nothing is added.
    val uid = Firebase.auth.currentUser?.uid ?: return
    suspend {
        val g = group.copy(uidOwner = uid)
        addGroupUseCase(g).unwrap()!!
    }.execute {
        copy(addingGroup = it)
    }
}
