/*
 * Uploads each picked image in list order, then saves the advert with the new URLs added and
 * updatedAt set to now.
 */
package com.ralsafen.android.ui.selectfollower

import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import follower.SelectFollowerViewModel
import java.util.Date
import kotlinx.coroutines.launch
import extensions.unwrap

fun SelectFollowerViewModel.update(imageUris: List<Uri>, advert: Advert) {
    viewModelScope.launch {
        suspend {
            // A null from unwrap throws here, so the advert is not saved.
            val urls = imageUris.map { uri -> uploadImageAdvertUseCase(uri).unwrap()!! }
            // Unlike add, this keeps the advertiser id that the advert already has.
            val updateAdvert = advert.copy(
                updatedAt = Date(),
                images = advert.images + urls
            )

            updateAdvertUseCase(updateAdvert).unwrap()!!
        }.execute(reducer = { copy(result = it) })
    }
}
