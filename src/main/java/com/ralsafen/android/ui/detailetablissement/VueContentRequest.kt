package com.ralsafen.android.ui.detailetablissement

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import result.valueOrNull

suspend fun vueContentRequest(viewModel: DetailEstablishmentViewModel, establishment: Establishment, uidUser: String) {
    // Same id scheme as likes, e.g. "e1~u9"; !! throws when valueOrNull gives null.
    valueOrNull(viewModel.vueContentUseCase(VueContent(id = "${establishment.uid}~${uidUser}", contentId = establishment.uid, uidUser = uidUser, contentType = VueContentType.PROMOTION))) !!
}
