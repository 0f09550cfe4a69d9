/*
 * Turns the signed-in user's groups into a uid list that GroupMemberUidsReducer stores; without a
 * signed-in user, fetch returns without starting anything.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class FetchGroupMemberUidsAction(private val viewModel: DetailAdvertViewModel) {

    fun fetch() {
        Firebase.auth.currentUser?.uid?.let { uid ->
            val flow = GroupMembersFlow(viewModel.findGroupByUidMemberUseCase(uid))
            with(viewModel) {
                GroupMemberUidsFlow(flow).execute(reducer = GroupMemberUidsReducer)
            }
        }
    }
}
