/*
 * Uploads each local image, appends the returned URLs to the advert's existing images, then saves
 * the advert marked pending with the current update time.
 */
package com.ralsafen.android.ui.addadvert

import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.util.VerificationState
import extensions.unwrap
import java.util.Date

class UpdateAdvertLambda(
    private val uris: List<Uri>, private val advert: Advert,
    private val viewModel: AddAdvertViewModel
) {
    suspend operator fun invoke() {
        val imagesUrl = mutableListOf<String>()
        // Uploads run one after another in list order, so the new URLs keep the order of the URIs.
        uris.forEach {
            val url = viewModel.uploadImageAdvertUseCase(it).unwrap()!!
            imagesUrl.add(url)
        }
        val newAdvert = advert.copy(
            images = advert.images + imagesUrl,
            updatedAt = Date(),
            verificationState = VerificationState.PENDING
        )
        viewModel.updateAdvertUseCase(newAdvert).unwrap()!!
    }
}
