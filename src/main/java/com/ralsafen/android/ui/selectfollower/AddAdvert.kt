/*
 * Uploads each picked image in list order, then saves a copy of the advert owned by the signed-in
 * user with the new URLs added, and puts the outcome into result.
 */
package com.ralsafen.android.ui.selectfollower

import android.net.Uri
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import follower.SelectFollowerViewModel
import kotlinx.coroutines.launch
import extensions.unwrap

fun SelectFollowerViewModel.add(imageUris: List<Uri>, advert: Advert) {
    viewModelScope.launch {
        suspend {
            // A null from unwrap throws here, so the advert is not saved.
            val urls = imageUris.map { uri -> uploadImageAdvertUseCase(uri).unwrap()!! }
            val newAdvert = advert.copy(
                uidAdvertiser = Firebase.auth.currentUser!!.uid,
                images = advert.images + urls
            )

            addAdvertUseCase(newAdvert).unwrap()!!
        }.execute(reducer = { copy(result = it) })
    }
}
