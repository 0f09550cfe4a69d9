/*
 * Records that the signed-in user viewed an advert, skipping the write when the given view list
 * already holds an entry for that user; execute stores the outcome in vueOperation.
 */
package com.ralsafen.android.ui.detailadvert

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.entity.VueContentType
import kotlinx.coroutines.launch
import extensions.data
import app.advert2.DetailAdvertViewModel

internal fun DetailAdvertViewModel.vueContent(
    vuesContent: List<VueContent>,
    advert: Advert,
) {
    viewModelScope.launch {
        var contains = false
        val uidUser: String = Firebase.auth.currentUser!!.uid

        // Scans every entry without stopping early; an empty list leaves contains false, so a view
        // is recorded.
        vuesContent.forEach { content ->
            if (uidUser == content.uidUser) {
                contains = true
            }
        }
        // Records the view only if the current user has not viewed the advert yet
        if (contains == false)
            suspend {
                // Id joins both uids with a tilde, e.g. "a1~u9".
                val vueContent = VueContent(
                    uid = "${advert.uid}~$uidUser",
                    uidContent = advert.uid,
                    uidUser = uidUser,
                    vueContentType = VueContentType.ADVERT
                )
                vueContentUseCase.invoke(vueContent).data!!
            }.execute { copy(vueOperation = it) }
    }
}
