/*
 * Shows the user's favorites in four category tabs that all share one recycler. The selected tab,
 * the search text and the saved sort choice decide which favorites query to run on the view model.
 * One onAsync subscription per favorites list rebuilds the recycler when that list arrives, so the
 * list that succeeded last is what is shown. The saved sort index lives in SharedPreferences, and
 * the device location comes from the activity-scoped MainViewModel. onViewCreated adds the tabs
 * and subscriptions, onStart loads the user, and onResume reruns the current tab's filter.
 */
package com.ralsafen.android.ui.favoris

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentFavoritesBinding
import com.ralsafen.android.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.shared.BaseHiltFragment
import advert2.FilterDialogClickListener
import app.ui.shared.FavoritesTabListener
import app.ui.shared.FavoritesViewState
import app.ui.common.EpoxyModelHelper
import app.epoxy.models.AdvertFullBindingModel
import app.epoxy.models.EstablishmentFullBindingModel
import app.epoxy.models.EventFullBindingModel
import app.epoxy.models.PromotionFullBindingModel
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KProperty
import listeners.ActionClickListener
import logging.ErrorLogger
import extensions.showToast
import com.ralsafen.android.util.onTextChangedDebounced

/**
 * Shows the user's favorite establishments, events, promotions and adverts.
 */
@AndroidEntryPoint
class FavoritesFragment : BaseHiltFragment(R.layout.fragment_favorites),
    MavericksView

{

    // Delegated view binding; it is the first entry of the companion's properties array, so
    // declaration order here matters.
    val binding: FragmentFavoritesBinding by viewBinding()

    // Scoped to this fragment, so it holds only this screen's favorites, search and removal state.
    val viewModel: FavoritesViewModel by fragmentViewModel()
    // Scoped to the activity, so its location state and location updates are shared beyond this
    // fragment; the filter functions start and stop those updates through it.
    private val mainViewModel: MainViewModel by activityViewModel()

    // Holds the chosen sort code under key_filter_favorite; every filter function reads it when
    // called with the default -1, and the filter dialog preselects it.
    @Inject
    lateinit var sharePreference: SharedPreferences


    // Reapplies the saved sort for the visible tab every time the fragment resumes, so a sort
    // choice made elsewhere is picked up on return.
    override fun onResume() {
        super.onResume()

        // Positions follow the tab order added in onViewCreated; position -1 (no tab selected)
        // matches no branch, so nothing is loaded.
        when(binding.categoryTabs.selectedTabPosition){
            0 -> filterEstablishments()
            1 -> filterEvents()
            2 -> filterPromotions()
            3 -> filterAdverts()
        }
    }


    override fun onStart() {
        super.onStart()

        // Runs on every start, so the user is refetched after each return; invalidate switches the
        // view flipper based on this result.
        viewModel.fetchCurrentUser()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order fixes the index mapping used by every when in the file: 0 establishments, 1
        // events, 2 promotions, 3 adverts.
        listOf(
            R.string.txt_establishment,
            R.string.txt_event,
            R.string.txt_promotion,
            R.string.txt_advert
        ).forEach { binding.categoryTabs.addTab(binding.categoryTabs.newTab().setText(it)) }
        binding.categoryTabs.addOnTabSelectedListener(FavoritesTabListener(this))
        // The filter button: the orderings of filters_arrays, the saved one (key_filter_favorite) checked
        binding.backButton.setOnClickListener {
            // With nothing saved, item 0 is preselected, which is the most-recent code in the
            // filter functions.
            MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.btn_filter)
                .setSingleChoiceItems(R.array.filters_arrays, sharePreference.getInt(getString(R.string.key_filter_favorite), 0),
                    FilterDialogClickListener(this)).show()
        }
        // After the debounce of 300, a non-blank keyword searches only the selected category;
        // blank or whitespace-only text reapplies the saved sort, so clearing the field restores
        // the sorted list.
        binding.searchEdit.onTextChangedDebounced(300) { keyword ->
            val currentIndex = binding.categoryTabs.selectedTabPosition
            if(keyword.isNotBlank()){
                when(currentIndex){
                    0 -> viewModel.findEstablishmentByKeyword(keyword)
                    1 -> viewModel.findEventByKeyword(keyword)
                    2 -> viewModel.findPromotionByKeyword(keyword)
                    3 -> viewModel.findAdvertByKeyword(keyword)
                }
            } else {
                when(currentIndex){
                    0 -> filterEstablishments()
                    1 -> filterEvents()
                    2 -> filterPromotions()
                    3 -> filterAdverts()
                }
            }
        }

        // The loaded user is bound into the layout; failures are logged and toasted, falling back
        // to the generic error text when the exception has no message.
        viewModel.onAsync(
            FavoritesViewState::currentUser,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { user ->
                binding.user = user
            }
        )

        // An empty list yields a single placeholder item with the fixed id "event-empty";
        // otherwise each event's uid becomes its model id, which lets the recycler tell items
        // apart across rebuilds.
        viewModel.onAsync(
            FavoritesViewState::favoritesEvents,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { events ->
                binding.listRecycler.withModels {
                    if (events.isEmpty()) {
                        EpoxyModelHelper.addCategoryItem("event-empty", this)
                    } else {
                        events.forEach { event ->
                            val model = EventFullBindingModel()
                            model.id(event.uid)
                            model.event(event)
                            model.clickListener(ActionClickListener(event, this@FavoritesFragment))
                            // A long press opens the confirmation dialog and returns true to
                            // consume the press; removal only happens if the user confirms.
                            model.onLongClickListener { _ ->
                                confirmDelete(this@FavoritesFragment) {
                                    viewModel.removeFavoriteEvent(event)
                                }
                                true
                            }
                            add(model)
                        }
                    }
                }
            }
        )

        // Reads MainViewModel state once, when the list arrives; a location that becomes known
        // later does not rebuild these models through this subscription.
        viewModel.onAsync(
            FavoritesViewState::favoritesEstablishments,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { establishments ->
                withState(mainViewModel) { state ->
                    binding.listRecycler.withModels {
                        if (establishments.isEmpty()) {
                            EpoxyModelHelper.addCategoryItem("establishment-empty", this)
                        } else {
                            // With no known location, the models are added without one, so no
                            // distance can be bound.
                            val location = state.myLocation()
                            establishments.forEach { establishment ->
                                val model = EstablishmentFullBindingModel()
                                model.id(establishment.uid)
                                model.establishment(establishment)
                                model.clickListener(ActionClickListener(establishment, this@FavoritesFragment))
                                model.onLongClickListener { _ ->
                                    confirmDelete(this@FavoritesFragment) {
                                        viewModel.removeFavoriteEstablishment(establishment)
                                    }
                                    true
                                }
                                if (location != null) {
                                    model.location(location)
                                }
                                add(model)
                            }
                        }
                    }
                }
            }
        )

        // Same pattern as events, with "promotion-empty" as the placeholder id; promotion models
        // never receive a location.
        viewModel.onAsync(
            FavoritesViewState::favoritesPromotions,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { promotions ->
                binding.listRecycler.withModels {
                    if (promotions.isEmpty()) {
                        EpoxyModelHelper.addCategoryItem("promotion-empty", this)
                    } else {
                        promotions.forEach { promotion ->
                            val model = PromotionFullBindingModel()
                            model.id(promotion.uid)
                            model.promotion(promotion)
                            model.clickListener(ActionClickListener(promotion, this@FavoritesFragment))
                            model.onLongClickListener { _ ->
                                confirmDelete(this@FavoritesFragment) {
                                    viewModel.removeFavoritePromotion(promotion)
                                }
                                true
                            }
                            add(model)
                        }
                    }
                }
            }
        )

        // Same pattern for adverts, with "advert-empty" as the placeholder id.
        viewModel.onAsync(
            FavoritesViewState::favoritesAdverts,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { adverts ->
                binding.listRecycler.withModels {
                    if (adverts.isEmpty()) {
                        EpoxyModelHelper.addCategoryItem("advert-empty", this)
                    } else {
                        adverts.forEach { advert ->
                            val model = AdvertFullBindingModel()
                            model.id(advert.uid)
                            model.advert(advert)
                            model.clickListener(ActionClickListener(advert, this@FavoritesFragment))
                            model.onLongClickListener { _ ->
                                confirmDelete(this@FavoritesFragment) {
                                    viewModel.removeFavoriteAdvert(advert)
                                }
                                true
                            }
                            add(model)
                        }
                    }
                }
            }
        )

        // Only failures of a removal are handled here; a successful removal triggers nothing in
        // this fragment.
        viewModel.onAsync(
            FavoritesViewState::removingFavorite,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        )

        // Location updates start out stopped until a nearest sort asks for them.
        resetFilters()
    }

    // Stops location tracking in the activity-scoped view model; called whenever the active sort
    // is not "nearest".
    fun resetFilters(){
        mainViewModel.stopLocationUpdates()
    }

    // Filter codes: 0 most recent, 1 alphabetical, 2 nearest, 3 most liked; -1 reads the saved choice.
    fun filterAdverts(type: Int = -1){
        // -1 means "use the saved choice", defaulting to 0; for example, saved 2 and no argument
        // give f = 2, the nearest sort.
        val f = if(type == -1) sharePreference.getInt(
            getString(R.string.key_filter_favorite),
            0
        ) else type

        // Every code except nearest stops location updates first, so tracking only continues while
        // sorting by distance.
        if(f != 2) resetFilters()
        when(f){
            1 -> viewModel.filterAlphabeticallyFavoritesAdvert()
            2 -> {
                // If a location is already known, sorts by it immediately.
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestFavoritesAdvert(it) }
                }

                // Returns only when a location exists; otherwise falls through to request one. The
                // callback then runs the same nearest sort with the delivered location.
                if(mainViewModel.hasLocation()){
                    return
                }

                mainViewModel.requestLocation({
                    viewModel.filterNearestFavoritesAdvert(it)
                })
            }
            3 -> viewModel.filterMostLikedFavoritesAdvert()
            else -> viewModel.filterMostRecentFavoritesAdvert()
        }
    }

    // Same flow as filterAdverts, applied to favorite establishments.
    fun filterEstablishments(type: Int = -1){
        val f = if(type == -1) sharePreference.getInt(
            getString(R.string.key_filter_favorite),
            0
        ) else type

        if(f != 2) resetFilters()
        when(f){
            1 -> viewModel.filterAlphabeticallyFavoritesEstablishment()
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestFavoritesEstablishment(it) }
                }

                if(mainViewModel.hasLocation()){
                    return
                }

                mainViewModel.requestLocation({
                    viewModel.filterNearestFavoritesEstablishment(it)
                })
            }
            3 -> viewModel.filterMostLikedFavoritesEstablishment()
            else -> viewModel.filterMostRecentFavoritesEstablishment()
        }
    }

    // Same flow as filterAdverts, applied to favorite events.
    fun filterEvents(type: Int = -1){
        val f = if(type == -1) sharePreference.getInt(
            getString(R.string.key_filter_favorite),
            0
        ) else type

        if(f != 2) resetFilters()
        when(f){
            1 -> viewModel.filterAlphabeticallyFavoritesEvent()
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestFavoritesEvent(it) }
                }

                if(mainViewModel.hasLocation()){
                    return
                }

                mainViewModel.requestLocation({
                    viewModel.filterNearestFavoritesEvent(it)
                })
            }
            3 -> viewModel.filterMostLikedFavoritesEvent()
            else -> viewModel.filterMostRecentFavoritesEvent()
        }
    }

    // Has no nearest case: code 2 falls to the most-recent sort, and because f is 2, location
    // updates are not stopped. Any unknown code also sorts by most recent.
    fun filterPromotions(type: Int = -1){
        val f = if(type == -1) sharePreference.getInt(
            getString(R.string.key_filter_favorite),
            0
        ) else type

        if(f != 2) resetFilters()
        when(f){
            1 -> viewModel.filterAlphabeticallyFavoritesPromotion()
            3 -> viewModel.filterMostLikedFavoritesPromotion()
            else -> viewModel.filterMostRecentFavoritesPromotion()
        }
    }


    // The first child is shown only once the current user has been loaded.
    override fun invalidate() = withState(viewModel) { state ->
        binding.viewFlipper.displayedChild = if (state.currentUser is Success) 0 else 1
    }

    companion object {
        /** The fragment's delegated properties in declaration order (the Java listeners read them). */
        @JvmField
        val properties: Array<KProperty<*>> =
            arrayOf(FavoritesFragment::binding, FavoritesFragment::viewModel, FavoritesFragment::mainViewModel)

        /**
         * Static so it can be called with an explicit fragment; the dialog uses that fragment's
         * context, so it must be attached.
         */
        @JvmStatic
        fun confirmDelete(fragment: FavoritesFragment, callback: () -> Unit){
            // The callback runs only on OK; Cancel just dismisses the dialog, and the item stays
            // in favorites.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.txt_deletion)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.txt_deletion_message)
                .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
