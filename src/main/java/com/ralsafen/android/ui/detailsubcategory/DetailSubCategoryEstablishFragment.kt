/*
 * Shows the establishments of one subcategory in an Epoxy list, with the subcategory title and
 * current user bound into the layout. onStart asks the fragment-scoped view model for the user,
 * the subcategory and an ordered establishment list, and onViewCreated subscribes to each of those
 * async state properties to render results or toast errors. The search field and the filter path
 * both write the same establishments state, so whichever call finishes last is what the list
 * shows. The activity-scoped MainViewModel supplies the device location for distance display and
 * nearest ordering.
 */
package com.ralsafen.android.ui.detailsubcategory

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentDetailSubcategoryEstablishBinding
import com.ralsafen.android.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.epoxy.models.EmptyViewBindingModel
import app.epoxy.models.EstablishmentFullBindingModel
import advert2.EpoxyModelHelper
import extensions.showToast
import filterlisteners.FilterClickListener
import listeners.ActionClickListener
import javax.inject.Inject
import logging.ErrorLogger
import app.ui.subcategory.DetailSubCategoryEstablishArgs
import app.ui.subcategory.DetailSubCategoryState
import app.ui.subcategory.HiltComponentFragment
import com.ralsafen.android.util.onTextChangedDebounced

@AndroidEntryPoint
class DetailSubCategoryEstablishFragment :
  HiltComponentFragment(R.layout.fragment_detail_subcategory_establish), MavericksView {

  /**
   * Holds the saved filter code that filterEstablishments reads when it is given -1.
   */
  @Inject lateinit var sharePreference: SharedPreferences
  /**
   * Its uidSubCategory keys every fetch, search and filter in this fragment.
   */
  val navArgs: DetailSubCategoryEstablishArgs by navArgs()
  private val binding: FragmentDetailSubcategoryEstablishBinding by FragmentViewBindingDelegate(
    FragmentDetailSubcategoryEstablishBinding::class.java,
    this
  )
  private val viewModel: DetailSubCategoryEstablishViewModel by fragmentViewModel()
  /**
   * Activity-scoped, so its location state is shared with the hosting activity rather than
   * recreated per fragment.
   */
  private val mainViewModel: MainViewModel by activityViewModel()

  /**
   * Only the user request drives the flipper, so the list can still be loading while child 1 is
   * shown.
   */
  override fun invalidate() = withState(viewModel) { state ->
    // Child 0 while the user is loading, child 1 otherwise
    binding.flipper.displayedChild = when (listOf(state.user).any { it is Loading }) {
      true -> 0
      false -> 1
    }
  }

  override fun onStart() {
    super.onStart()
    // Running in onStart refetches everything each time the fragment becomes visible again.
    viewModel.fetchCurrentUserInfo()
    viewModel.fetSubCategoryByUid(navArgs.uidSubCategory)
    filterEstablishments(navArgs.uidSubCategory, -1)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // All three subscriptions log the failure and toast its message, or a generic string when the
    // message is null.
    viewModel.onAsync(DetailSubCategoryState::establishments, uniqueOnly(), onFail = {
      ErrorLogger.log(it)
      val errorMessage = it.localizedMessage ?: getString(R.string.txt_error_occure)
      showToast(errorMessage)
    }) { establishments ->
      binding.establishmentList.withModels {
        // Location is read while the models build, so each rebuild uses the location known at that
        // moment.
        withState(mainViewModel) { state ->
          if (establishments.isEmpty()) {
            val model = EmptyViewBindingModel()
            // The placeholder has no natural key, so it gets a random id.
            EpoxyModelHelper.addWithRandomId(model, this@withModels, model)
          } else {
            val location = state.myLocation()
            establishments.forEach { establishment ->
              val model = EstablishmentFullBindingModel()
              // The uid is the Epoxy id used for diffing, so two establishments with the same uid
              // would clash.
              model.id(establishment.uid)
              model.establishment(establishment)
              model.clickListener(ActionClickListener(establishment, this@DetailSubCategoryEstablishFragment))
              // When no location is known yet, the model's location is simply left unset.
              if (location != null) {
                model.location(location)
              }
              this@withModels.add(model)
            }
          }
        }

      }
    }

    viewModel.onAsync(DetailSubCategoryState::subCategory, uniqueOnly(), onFail = {
      ErrorLogger.log(it)
      val errorMessage = it.localizedMessage ?: getString(R.string.txt_error_occure)
      showToast(errorMessage)
    }) { subCategory ->
      binding.subtitle = subCategory.title
    }

    viewModel.onAsync(DetailSubCategoryState::user, uniqueOnly(), onFail = {
      ErrorLogger.log(it)
      val errorMessage = it.localizedMessage ?: getString(R.string.txt_error_occure)
      showToast(errorMessage)
    }) { user ->
      binding.user = user
    }

    binding.filterButton.setOnClickListener(FilterClickListener(this))

    // Waits 300 ms after typing stops, and a blank or whitespace-only keyword drops back to the
    // saved filter.
    binding.edSearch.onTextChangedDebounced(300) { keyword ->
      when (keyword.isNotBlank()) {
        true -> viewModel.fetchEstablishByUidSubCategoryAndKeyword(
          uidSubCategory = navArgs.uidSubCategory,
          keyword = keyword
        )
        false -> filterEstablishments(navArgs.uidSubCategory, -1)
      }
    }

    // Updates stop here; choosing the nearest filter later can request a location again.
    mainViewModel.stopLocationUpdates()
  }

  /**
   * Codes: 1 alphabetical, 2 nearest, 3 most liked, anything else most recent. For example, -1
   * with nothing saved reads 0 and sorts by most recent.
   */
  fun filterEstablishments(uidSubCategory: String, filterType: Int) {
    var filterEstablishType = filterType
    // -1 falls back to the filter saved in the preferences
    if (filterType == -1) {
      filterEstablishType = sharePreference.getInt(
        getString(R.string.key_filter_category_establishment),
        0
      )
    }
    // Location updates are kept only for the nearest ordering.
    if (filterEstablishType != 2) {
      mainViewModel.stopLocationUpdates()
    }
    when (filterEstablishType) {
      1 -> viewModel.filterAlphabeticallyByUidSubCategory(uidSubCategory)

      2 -> {
        // Filters at once if a location is already in state.
        withState(mainViewModel) { state ->
          state.myLocation()?.let { location ->
            viewModel.filterNearestByUidSubCategory(uidSubCategory, location)
          }
        }

        // Without a known location, wait for one before filtering
        if (!mainViewModel.hasLocation()) {
          mainViewModel.requestLocation { location ->
            viewModel.filterNearestByUidSubCategory(uidSubCategory, location)
          }
        }
      }

      3 -> viewModel.filterMostLikedByUidSubCategory(uidSubCategory)

      else -> viewModel.filterMostRecentByUidSubCategory(uidSubCategory)
    }
  }

}
