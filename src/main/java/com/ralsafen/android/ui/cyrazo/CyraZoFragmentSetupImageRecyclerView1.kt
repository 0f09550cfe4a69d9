/*
 * Fills an Epoxy controller with a fixed add-picture item followed by one removable item per image
 * path, routing both kinds of click back to the fragment's handlers.
 */
package com.ralsafen.android.ui.cyrazo

import com.airbnb.epoxy.EpoxyController
import models.addPicture
import models.removablePicture

/** Builds the "add picture" item followed by one removable item per picture path. */
internal class CyraZoFragmentSetupImageRecyclerView1(private val imagePaths: List<String>, private val receiver: CyraZoFragment) : Function1<EpoxyController, Unit> {
  override fun invoke(p1: EpoxyController): Unit {
    val items = this.imagePaths
    p1.addPicture {
      id("add-picture")
      imageClickListener { receiver.addPictureClickListener() }
    }
    items.forEach { filePath ->
      p1.removablePicture {
        // The path itself is the item id, so two equal paths in the list would produce two items
        // with the same id.
        id(filePath)
        imageUrl(filePath)
        removeClickListener{ receiver.removePictureClickListener(filePath) }
      }
    }
  }
}
