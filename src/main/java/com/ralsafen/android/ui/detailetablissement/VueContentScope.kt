/*
 * Records a view of the establishment by the signed-in user only if none of the known view records
 * already belongs to that user, storing the request's Async progress in vueOperation through
 * VueContentReducer.
 */
package com.ralsafen.android.ui.detailetablissement

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.VueContent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.vueContentScope(vueContents: List<VueContent>, viewModel: DetailEstablishmentViewModel, establishment: Establishment) {
    var bVue = false
    // Throws NullPointerException when no user is signed in.
    val uidUser = Firebase.auth.currentUser !!.uid
    // Scans the whole list, and any match sets the flag; an empty list leaves it false, so a view
    // is recorded.
    vueContents.forEach {
        if (uidUser == it.uidUser) {
            bVue = true
        }
    }
    // Only record a view once per user
    if (! bVue) {
        with(viewModel) {
            suspend { vueContentRequest(viewModel, establishment, uidUser) }.executeWith(reducer = VueContentReducer)
        }
    }
}
