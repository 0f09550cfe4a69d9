/*
 * Fills an Epoxy controller with the picture strip: one fixed add-picture tile, then one removable
 * tile per picture string. Each string serves as the model id, the image URL and the argument of
 * its remove listener, so every tile maps back to the picture it shows.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertClickListener
import app.epoxy.models.AddPictureBindingModel as AddPictureBindingModel_
import app.epoxy.models.RemovablePictureBindingModel as RemovablePictureBindingModel_
import com.airbnb.epoxy.EpoxyController
import listeners.ActionClickListener

internal class SetupImageRecyclerView(
        private val pictures: List<String>,
        private val fragment: AddAdvertFragment
) : Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {

        // The add tile comes first under the fixed id "add-picture", and its listener gets the
        // fragment and the number 2.
        controller.add(
            AddPictureBindingModel_()
                .id("add-picture")
                .clickListener(AddAdvertClickListener(fragment, 2))
        )

        // Tiles follow the list order, and their ids stay unique only while pictures holds no
        // repeated string.
        pictures.forEach {
            controller.add(
                RemovablePictureBindingModel_()
                    .id(it)
                    .imageUrl(it)
                    .removeClickListener(
                        ActionClickListener(
                            fragment,
                            it
                        )
                    )
            )
        }
    }
}
