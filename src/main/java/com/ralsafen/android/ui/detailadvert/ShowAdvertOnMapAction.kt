/*
 * Navigates to the map screen with the loaded advert as the single Mappable in the array passed to
 * the action. Nothing happens until the advert request has succeeded.
 */
package com.ralsafen.android.ui.detailadvert

import androidx.navigation.fragment.findNavController
import com.ralsafen.android.domain.entity.Mappable
import app.advert2.DetailAdvertViewState
import app.advert2.NavMapFragmentAction

class ShowAdvertOnMapAction(private val fragment: DetailAdvertFragment) : (DetailAdvertViewState) -> Unit {
    override fun invoke(state: DetailAdvertViewState) {
        val advert = state.advert()

        advert?.let {
            listOf<Mappable>(it).toTypedArray().run {
                val action = NavMapFragmentAction(this)
                fragment.findNavController().navigate(action)
            }
        }

    }
}
