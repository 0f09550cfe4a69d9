/*
 * Navigates from the add-advert screen to follower selection. Invoked with the current view model
 * state, it packs the advert and that state's image URIs into the navigation action, then
 * navigates.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import addadvert.NavSelectFollowerAction
import androidx.navigation.fragment.findNavController
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.extension.AdvertInfo

internal class ShowFollowerList(
        private val advert: Advert,
        private val fragment: AddAdvertFragment
) : Function1<AddAdvertViewState, Unit> {

    override fun invoke(state: AddAdvertViewState) {
        // A null image list becomes an empty list, so the destination always receives a list.
        val imageUriList = state.imagesUri() ?: emptyList()
        val args = fragment.findNavController()
        val argsDirections = NavSelectFollowerAction(AdvertInfo(advert, imageUriList), false, null)
        args.navigate(argsDirections)
    }
}
