/*
 * Checks a promotion's existing view records for the signed-in Firebase user and, if none is
 * theirs, submits a new PROMOTION view through the view model, storing the outcome in
 * vueOperation.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import extensions.unwrap

// Records a view of the promotion unless the current user has already viewed it.
suspend fun vueContent(contents:List<VueContent>, viewModel: VelmeDexViewModel, promotion: Promotion){
    var isFound = false
    // Fails if no user is signed in; this uid is used both for matching and for the new record.
    val currentUserUid = Firebase.auth.currentUser!!.uid
    // An empty list leaves isFound false, so a view is recorded.
    contents.forEach {
        if (it.uidUser == currentUserUid) {
            isFound = true
        }
    }
    if (!isFound) {
        with(viewModel) {
            suspend {
                // The record uid joins the promotion and user uids with a tilde, such as "p1~u7",
                // so it is fixed for each user and promotion.
                vueContentUseCase.invoke(
                    VueContent(
                        uid = "${promotion.uid}~${currentUserUid}",
                        uidContent = promotion.uid,
                        uidUser = currentUserUid,
                        vueContentType = VueContentType.PROMOTION
                    )
                ).unwrap()!!
            }.execute { copy(vueOperation = it) }
        }
    }
}
