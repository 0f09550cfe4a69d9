/*
 * Records that a given user viewed an establishment, through the view model's view use case with
 * the PROMOTION content type.
 */
package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import extensions.unwrap

suspend fun vueContentRequest(viewModel: DetailEstablishmentViewModel, establishment: Establishment, uidUser: String) {
    // The id is "<establishment uid>~<user uid>", e.g. "e1~u9"; !! throws if unwrap returns null.
    unwrap(viewModel.vueContentUseCase(VueContent(uid = "${establishment.uid}~${uidUser}", uidContent = establishment.uid, uidUser = uidUser, vueContentType = VueContentType.PROMOTION))) !!
}
