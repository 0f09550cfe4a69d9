/*
 * Shows the home screen: a user header plus four carousels (establishments, events, promotions,
 * adverts) built from the fragment's HomeViewModel. The list can be driven by a saved filter, a
 * search keyword or the device location. Location comes from the activity-scoped MainViewModel.
 * onViewCreated subscribes to the user and home-info results, wires the clicks and the search box,
 * and runs a one-time topic subscription. onStart then fetches the user and applies the saved
 * filter, and invalidate switches between the loading and content views.
 */
package com.ralsafen.android.ui.home

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import app.epoxy.models.AdvertBindingModel
import app.epoxy.models.EstablishmentBindingModel
import app.epoxy.models.EventBindingModel
import app.epoxy.models.HeaderAndSeeMoreBindingModel
import app.epoxy.models.PromotionBindingModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentHomeBinding
import listeners.ActionClickListener
import app.home.HomeClickListener
import com.ralsafen.android.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.ralsafen.android.util.onTextChangedDebounced
import extensions.showToast
import logging.ErrorLogger
import app.home.HomeViewState
import app.home.InjectableFragment
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.reflect.KProperty

@AndroidEntryPoint
class HomeFragment : InjectableFragment(R.layout.fragment_home), MavericksView {
    /**
     * Scoped to this fragment, so each new fragment instance starts with its own home state.
     */
    private val viewModel: HomeViewModel by fragmentViewModel()
    /**
     * Scoped to the activity, so the location state and the location-update requests are shared
     * with the activity and its other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModel()
    private val binding: FragmentHomeBinding by viewBinding()

    /**
     * Holds the saved home filter, the per-type notification flags and the flag that marks the
     * topic subscription as done.
     */
    @Inject
    lateinit var sharePreference: SharedPreferences

    /**
     * Filter codes are 0 for all info, 1 for alphabetical, 2 for nearest and 3 for most liked; any
     * other value falls back to fetchHomeInfo. Passing -1 means "use the saved choice", so a saved
     * 3 with filter -1 ends in filterMostLiked, and a missing preference gives 0.
     */
    @SuppressLint("MissingPermission")
    fun applyFilter(filter: Int) {
        var mFilter = filter
        // Set selected filter

        if (mFilter == -1) {
            mFilter = sharePreference.getInt(getString(R.string.key_filter_home), 0)
        }

        // Location updates are only wanted for the nearest filter, so switching to any other
        // filter stops them.
        if (mFilter != 2) {
            mainViewModel.stopLocationUpdates()
        }

        when (mFilter) {
            0 -> viewModel.fetchHomeInfo()
            1 -> viewModel.filterAlphabetically()
            2 -> {
                // A location already in state filters the list at once. If updates are running, a
                // new fix is already on its way and the method returns. Otherwise it asks for a
                // location and filters again once one arrives, so filterNearest can run twice for
                // one call.
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { location -> viewModel.filterNearest(location) }
                }

                if (mainViewModel.isRequestingLocationUpdates()) return

                mainViewModel.requestLocation({ location ->
                    viewModel.filterNearest(location)
                })
            }
            3 -> viewModel.filterMostLiked()
            else -> viewModel.fetchHomeInfo()
        }
    }

    /**
     * Runs each time the fragment becomes visible, so the user and the list are refetched on every
     * return to this screen and not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUser()
        applyFilter(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delivery id is random on each onViewCreated call, so each view instance gets its own
        // UniqueOnly key for the currentUser results.
        viewModel.onAsync(
            HomeViewState::currentUser,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMessage = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMessage)
            },
            onSuccess = { user->
                binding.user = user

                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    // Update user's info
                    viewModel.updateUser(user)
                }
            }
        )

        // Every successful homeInfo rebuilds all the Epoxy models. The fixed header and carousel
        // ids, plus the item uids, let Epoxy diff one build against the next.
        viewModel.onAsync(
            HomeViewState::homeInfo,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMessage = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMessage)
            },
            onSuccess = { homeInfo ->
                binding.listRecycler.withModels {
                    // The location is read from MainViewModel while the models are built, so
                    // establishment cards show it only if a location was already known at that
                    // moment.
                    withState(mainViewModel) { state ->
                        // Establishements section
                        add(
                            HeaderAndSeeMoreBindingModel()
                                .setId("header-establishments")
                                .setCanSeeMore(true)
                                .setHeaderTitle(getString(R.string.txt_establishment))
                                .setSeeMoreClickListener(
                                    HomeClickListener(
                                        this@HomeFragment,
                                        5
                                    )
                                )
                        )

                        // Null until a location is known; the cards are then built without calling
                        // location().
                        val myLocation = state.myLocation()

                        // An empty establishments list still adds its header and an empty
                        // carousel; the other three sections behave the same way.
                        val establishmentCarouselModel = CarouselModel_()
                            .id("carousel-establishments")
                            .models(homeInfo.establishments
                                .map { establishment ->
                                    EstablishmentBindingModel()
                                        .id(establishment.uid)
                                        .establishment(establishment)
                                        .clickListener(ActionClickListener(establishment, this@HomeFragment))
                                        .apply { if (myLocation != null) location(myLocation) }
                                }
                            )

                        // The establishment section is added inside the withState block, so it
                        // always comes before the events section in the list.
                        add(establishmentCarouselModel)
                    }

                    // Events section
                    add(
                        HeaderAndSeeMoreBindingModel()
                            .setId("header-events")
                            .setCanSeeMore(true)
                            .setHeaderTitle(getString(R.string.txt_event))
                            .setSeeMoreClickListener(
                                HomeClickListener(
                                    this@HomeFragment,
                                    1
                                )
                            )
                    )

                    val eventCarouselModel = CarouselModel_()
                        .id("carousel-events")
                        .models(homeInfo.events
                            .map { event ->
                                EventBindingModel()
                                    .id(event.uid)
                                    .event(event)
                                    .clickListener(ActionClickListener(event, this@HomeFragment))
                            }
                        )

                    add(eventCarouselModel)

                    // Promotion section
                    add(
                        HeaderAndSeeMoreBindingModel()
                            .setId("header-promotions")
                            .setCanSeeMore(true)
                            .setHeaderTitle(getString(R.string.txt_promotion))
                            .setSeeMoreClickListener(
                                HomeClickListener(
                                    this@HomeFragment,
                                    0
                                )
                            )
                    )

                    // This id and the advert carousel id use a different naming pattern from the
                    // first two carousels; they only need to be unique within this list.
                    val promotionCarouselModel = CarouselModel_()
                        .id("promotion-carousel")
                        .models(homeInfo.promotions
                            .map { promotion ->
                                PromotionBindingModel()
                                    .id(promotion.uid)
                                    .promotion(promotion)
                                    .clickListener(ActionClickListener(this@HomeFragment, promotion))
                            }
                        )

                    add(promotionCarouselModel)

                    // Advert section
                    add(
                        HeaderAndSeeMoreBindingModel()
                            .setId("header-adverts")
                            .setCanSeeMore(true)
                            .setHeaderTitle(getString(R.string.txt_annonce))
                            .setSeeMoreClickListener(
                                HomeClickListener(
                                    this@HomeFragment,
                                    4
                                )
                            )
                    )

                    val advertCarouselModel = CarouselModel_()
                        .id("advert-carousel")
                        .models(homeInfo
                            .adverts
                            .map { advert ->
                                AdvertBindingModel()
                                    .id(advert.uid)
                                    .advert(advert)
                                    .clickListener(ActionClickListener(this@HomeFragment, advert))
                            }
                        )

                    add(advertCarouselModel)
                }
            }
        )

        // The back button and the location text share the same listener type and differ only in
        // the code passed to it.
        binding.backButton.setOnClickListener(HomeClickListener(this, 2))
        binding.locationText.setOnClickListener(HomeClickListener(this, 3))

        // Search waits until typing has paused for 300 ms. A blank box restores whatever filter is
        // saved, so clearing the search goes back to the last chosen view and not always to code
        // 0.
        binding.searchEdit.onTextChangedDebounced(300) { keyword ->
            if (keyword.isNotBlank()) viewModel.fetchHomeInfoByKeyword(keyword)
            else applyFilter(-1)
        }

        // Subscribe to topic
        if (!sharePreference.getBoolean(getString(R.string.key_subscription_initialized), false)) {
            // Each notification type has its own preference key, formatted with its index, and the
            // flag defaults to true. Only entries 0 and 1 are used below, so the array needs at
            // least two items.
            val notificationTypes = resources.getStringArray(R.array.notification_type)
            val checkedNotificationTypes = BooleanArray(notificationTypes.size)

            checkedNotificationTypes.indices.forEach { index ->
                checkedNotificationTypes[index] = sharePreference.getBoolean(getString(R.string.key_notification_type, index), true)
            }

            val jobs = listOf(
                viewModel.updateSubscriptionToAdvertisers(checkedNotificationTypes[0]),
                viewModel.updateSubscriptionToFavorites(checkedNotificationTypes[1])
            )
            // Mark the subscription as initialized once every update has completed without error
            val remaining = AtomicInteger(jobs.size)
            // With two jobs, the first clean completion drops the count to 1 and the second to 0,
            // which writes the flag. A failed job never decrements the count, so the flag stays
            // false and the subscription runs again on the next onViewCreated. The counter is
            // atomic because the completion handlers can run on different threads.
            jobs.forEach { job ->
                job.invokeOnCompletion { error ->
                    if (error == null && remaining.decrementAndGet() == 0) sharePreference.edit {
                        putBoolean(getString(R.string.key_subscription_initialized), true)
                    }
                }
            }
        }

        // Any updates left from earlier are stopped here. onStart runs after this and calls
        // applyFilter(-1), which starts them again only if the saved filter is 2.
        mainViewModel.stopLocationUpdates()
    }

    companion object {
        /** The fragment's delegated properties in declaration order (the Java listeners read them). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(HomeFragment::viewModel, HomeFragment::mainViewModel, HomeFragment::binding)
    }

    /**
     * Only currentUser counts as loading, so the flipper shows child 0 while the user loads and
     * child 1 otherwise, whatever homeInfo's state is.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val isLoading = listOf(state.currentUser).any { it is Loading }

        // The shimmer stops only once the user is no longer loading and homeInfo has succeeded.
        // Nothing here starts it again.
        if (!isLoading && state.homeInfo is Success) {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.INVISIBLE
        }

        binding.viewFlipper.displayedChild = (if (isLoading) 0 else 1)
    }
}
