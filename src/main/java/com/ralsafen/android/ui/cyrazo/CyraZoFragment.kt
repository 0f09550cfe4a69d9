/*
 * Reacts to view-state changes of a multi-step establishment form: page index values switch the
 * visible step, picked image URIs are merged into the establishment's image list, and loaded
 * subcategories fill a dropdown. Failures are turned into a toast or a message built from the
 * error text. Nested function objects read or write the view state: one presets a location picker
 * from stored coordinates, and two store a chosen closing time in the view model and copy its
 * formatted text into an input field.
 */
package com.ralsafen.android.ui.cyrazo

import android.net.Uri
import android.widget.ArrayAdapter
import androidx.activity.k_2
import com.ralsafen.android.R
import com.draveren.leku.LocationPickerActivity
import cyrazo.handlers.CyraZoViewState
import cyrazo.handlers.SelectionItemClickListener
import app.media3.MediaUtils
import hj.a_2
import java.util.Date
import v1.withState

class CyraZoFragment {
    private val pageIndexProperty = CyraZoViewState::pageIndex
    private val addingProperty = CyraZoViewState::adding
    private val subCategoryEstablishmentProperty = CyraZoViewState::subCategoryEstablishment

    private suspend fun handleImagesUri(items: List<Uri>) = withState(viewModel) { state ->
        val currentList = state.establishment()?.images.orEmpty()
        val newAdded = items.map(Uri::toString)
        // Existing images come first, then the new ones in picked order; for example, 2 stored
        // plus 1 picked gives 3.
        val images = currentList + newAdded
        binding.stepDetails.imagesList.E0(setupImageRecyclerView(images, this))
    }

    private suspend fun handlePageIndexError(error: Throwable) {
        a_2.b(error)
        // Falls back to the generic error string when the exception has no localized message.
        MediaUtils.showToast(this, error.localizedMessage ?: getString(R.string.txt_error_occure))
    }

    private suspend fun handlePageIndex(pageIndex: Int) {
        showStep(pageIndex)
    }

    private suspend fun handleSavingError(error: Throwable) {
        error.printStackTrace()
        a_2.a(error.localizedMessage ?: getString(R.string.txt_error_occure))
    }

    private suspend fun handleSavingSuccess() {
        k_2.g(this).o()
    }

    private suspend fun handleSubCategoryError(error: Throwable) {
        a_2.b(error)
        MediaUtils.showToast(this, error.localizedMessage ?: getString(R.string.txt_error_occure))
    }

    private suspend fun handleSubCategories(items: List<SubCategory>) {
        // ArrayAdapter shows each SubCategory through its toString, since no custom view binding
        // is given.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, items)
        binding.stepCategory.subCategoryInput.setAdapter(adapter)
        withState(viewModel, setupSubCategoryEstablish(items, this))
        // The listener gets the same list as the adapter, so a clicked position indexes the
        // matching item.
        binding.stepCategory.subCategoryInput.onItemClickListener = SelectionItemClickListener(items, this, 1)
    }

    private class PickLocalisation(
        private val builder: LocationPickerActivity.Builder
    ) : (CyraZoViewState) -> Unit {
        override fun invoke(state: CyraZoViewState) {
            with(state) {
                val latitude = establishment()?.latitude ?: 0.0
                val longitude = establishment()?.longitude ?: 0.0
                // Coordinates of 0.0 on both axes, or a missing establishment, count as unset; for
                // example, (0.0, 12.5) still presets the picker.
                if (longitude != 0.0 || latitude != 0.0) {
                    builder.withLocation(latitude, longitude)
                }
            }
        }
    }

    private class SetClosingTime(
        private val fragment: CyraZoFragment
    ) : (Date, String) -> Unit {
        override fun invoke(date: Date, formattedDate: String) {
            // The Date goes to the view model, while the formatted string is only displayed.
            fragment.viewModel.updateStateClosingDateEstablish(date)
            fragment.binding.stepDetails.closingTimeInput.setText(formattedDate)
        }
    }

    private class SetClosingTimeSaturday(
        private val fragment: CyraZoFragment
    ) : (Date, String) -> Unit {
        override fun invoke(date: Date, formattedDate: String) {
            // Same steps as the weekday closing time, but for the Saturday field.
            fragment.viewModel.updateStateClosingDateSaturdayEstablish(date)
            fragment.binding.stepDetails.closingTimeSaturdayInput.setText(formattedDate)
            a_2.a(date.toString())
        }
    }

}
