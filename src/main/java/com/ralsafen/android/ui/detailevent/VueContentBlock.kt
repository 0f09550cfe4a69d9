/*
 * Records a view of one event by the signed-in user unless the given list already holds one of
 * theirs; the new VueContent goes through the view model's use case, and execute copies the result
 * into the state's vueOperation.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import extensions.unwrap

class VueContentBlock (
    private val contents: List<VueContent>,
    private val viewModel: DetailEventViewModel,
    private val event: Event
    ) {

    suspend operator fun invoke() {
        var vuInUserCurrent = false
        // Throws if no user is signed in.
        val currentUser = Firebase.auth.currentUser!!.uid
        contents.forEach {
            if (currentUser == it.uidUser) {
                vuInUserCurrent = true
            }
        }
        // A view is recorded only once per user for this event
        if (!vuInUserCurrent) {
            with(viewModel) {
                suspend {
                    // The id joins the event uid and the user uid with "~", so event e1 and user
                    // u9 give "e1~u9".
                    VueContent(uid = "${event.uid}~$currentUser", uidContent = event.uid, uidUser = currentUser, vueContentType = VueContentType.PROMOTION)
                        .let { viewModel.vueContentUseCase.invoke(it).unwrap()!! }
                }.execute {
                    copy(vueOperation = it)
                }
            }
        }
    }

}
