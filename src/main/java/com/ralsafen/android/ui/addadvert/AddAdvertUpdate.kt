/*
 * Runs updateAdvertWithImages in a viewModelScope coroutine and, through execute, stores its
 * result as the view state's advert.
 */
package com.ralsafen.android.ui.addadvert

import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.launch

fun AddAdvertViewModel.updateAdvert(
    images: List<Uri>,
    advert: Advert
) {
    viewModelScope.launch {
        suspend { updateAdvertWithImages(images, advert, this@updateAdvert) }
            .execute { copy(advert = it) }
    }
}
