/*
 * Redraws the image list for newly picked URIs by reading the view model's current state.
 */
package com.ralsafen.android.ui.addadvert

import android.net.Uri
import com.airbnb.mvrx.withState

class ImagesUriCollector(val fragment: AddAdvertFragment) {

    suspend operator fun invoke(uris: List<Uri>) {
        withState(fragment.viewModel, ImagesUriStateUpdate(uris, fragment))
    }

}
