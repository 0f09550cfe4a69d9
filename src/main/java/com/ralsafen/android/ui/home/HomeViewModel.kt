package com.ralsafen.android.ui.home

import advert.FindFavoriteAdvertAsyncUseCase
import android.location.Location
import app.group.usecase.GetGroupFlowUseCase
import app.group2.FindGroupByUidMemberUseCase
import app.home.HomeInfo
import app.home.HomeViewState
import app.promotion.usecase.GetPromotionsUseCase
import app.usecase.GetCategories
import app.usecase5.GetCategoriesUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import com.ralsafen.android.util.buildAdvertFeed
import com.ralsafen.android.util.filterByCity
import com.ralsafen.android.util.filterByKeyword
import com.ralsafen.android.util.sortedByDistance
import establishment.FindAllEstablishmentUseCase
import establishment.FindFavoriteEstablishmentAsyncUseCase
import event.FindFavoriteEventAsyncUseCase
import extensions.unwrap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import promotion.FindFavoritePromotionAsyncUseCase
import timber.log.Timber
import ui.viewmodel.ViewModelClassHolder
import user.GetFollowingAsyncUseCase
import user.GetUserUseCase

/**
 * The home dashboard: the signed-in user, and the four carousels (establishments of the user's
 * viewing area, events, promotions, and the adverts the user may see), in the order the chosen
 * filter gives. Also keeps the user's messaging token and topic subscriptions up to date.
 */
class HomeViewModel(
    initialState: HomeViewState,
    private val getUserUseCase: GetUserUseCase,
    private val findAllEventUseCase: GetCategoriesUseCase,
    private val findAllEstablishmentUseCase: FindAllEstablishmentUseCase,
    private val findAllAdvertUseCase: GetCategories,
    private val findAllPromotionUseCase: GetPromotionsUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val getFollowingUseCase: GetGroupFlowUseCase,
    private val getFollowingAsyncUseCase: GetFollowingAsyncUseCase,
    private val findGroupByUidMemberUseCase: FindGroupByUidMemberUseCase,
    private val findFavoriteAdvertUseCase: FindFavoriteAdvertAsyncUseCase,
    private val findFavoriteEstablishmentUseCase: FindFavoriteEstablishmentAsyncUseCase,
    private val findFavoriteEventUseCase: FindFavoriteEventAsyncUseCase,
    private val findFavoritePromotionUseCase: FindFavoritePromotionAsyncUseCase
) : MavericksViewModel<HomeViewState>(initialState) {

    /** The collection feeding homeInfo; a new filter replaces it. */
    private var homeInfoJob: Job? = null

    /** Logs a failed subscription update; the job then completes with the error. */
    private val subscriptionErrorHandler = CoroutineExceptionHandler { _, error -> Timber.e(error) }

    fun fetchCurrentUser() {
        val uid = Firebase.auth.currentUser?.uid ?: return
        getUserUseCase(uid)
            .map { it.unwrap()!! }
            .execute { copy(currentUser = it) }
    }

    /** The carousels in the order the sources give (most recent first). */
    fun fetchHomeInfo() = showHomeInfo(homeInfo())

    fun fetchHomeInfoByKeyword(keyword: String) = showHomeInfo(homeInfo().map { info ->
        HomeInfo(
            info.establishments.filterByKeyword(keyword),
            info.events.filterByKeyword(keyword),
            info.promotions.filterByKeyword(keyword),
            info.adverts.filterByKeyword(keyword)
        )
    })

    fun filterAlphabetically() = showHomeInfo(homeInfo().map { info ->
        HomeInfo(
            info.establishments.sortedBy { it.name.lowercase() },
            info.events.sortedBy { it.name.lowercase() },
            info.promotions.sortedBy { it.title.lowercase() },
            info.adverts.sortedBy { it.title.lowercase() }
        )
    })

    /** Promotions carry no position, so they keep their order. */
    fun filterNearest(location: Location) = showHomeInfo(homeInfo().map { info ->
        HomeInfo(
            info.establishments.sortedByDistance(location),
            info.events.sortedByDistance(location),
            info.promotions,
            info.adverts.sortedByDistance(location)
        )
    })

    fun filterMostLiked() = showHomeInfo(homeInfo().map { info ->
        HomeInfo(
            info.establishments.sortedByDescending { it.likeCount },
            info.events.sortedByDescending { it.likeCount },
            info.promotions.sortedByDescending { it.likeCount },
            info.adverts.sortedByDescending { it.likeCount }
        )
    })

    /** Saves the user with the device's current messaging token. */
    fun updateUser(user: User) = suspend {
        user.firebaseMessagingToken = FirebaseMessaging.getInstance().token.await()
        addUserUseCase(user).unwrap()!!
    }.execute { copy(updating = it) }

    /** Subscribes to (or leaves) the topic of every advertiser the user follows. */
    fun updateSubscriptionToAdvertisers(subscribe: Boolean): Job = viewModelScope.launch(subscriptionErrorHandler) {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch
        getFollowingAsyncUseCase(uid).unwrap()!!.forEach { updateTopic("advertiser-${it.uid}", subscribe) }
    }

    /** Subscribes to (or leaves) the topic of every favorite of the user. */
    fun updateSubscriptionToFavorites(subscribe: Boolean): Job = viewModelScope.launch(subscriptionErrorHandler) {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch
        findFavoriteAdvertUseCase(uid).unwrap()!!.forEach { updateTopic("advert-${it.uid}", subscribe) }
        findFavoriteEstablishmentUseCase(uid).unwrap()!!.forEach { updateTopic("establishment-${it.uid}", subscribe) }
        findFavoriteEventUseCase(uid).unwrap()!!.forEach { updateTopic("event-${it.uid}", subscribe) }
        findFavoritePromotionUseCase(uid).unwrap()!!.forEach { updateTopic("promotion-${it.uid}", subscribe) }
    }

    private suspend fun updateTopic(topic: String, subscribe: Boolean) {
        val messaging = FirebaseMessaging.getInstance()
        (if (subscribe) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)).await()
    }

    private fun showHomeInfo(source: Flow<HomeInfo>) {
        homeInfoJob?.cancel()
        homeInfoJob = source.execute { copy(homeInfo = it) }
    }

    /**
     * The published lists as they change: establishments of the user's viewing area, every event
     * and promotion, and the adverts the user is allowed to see (public ones, those of followed
     * advertisers, of the user's groups or addressed to the user). Signed out: nothing.
     */
    private fun homeInfo(): Flow<HomeInfo> {
        val uid = Firebase.auth.currentUser?.uid ?: return emptyFlow()
        val audience = combine(
            getUserUseCase(uid),
            getFollowingUseCase(uid),
            findGroupByUidMemberUseCase(uid)
        ) { user, following, groups ->
            Triple(user.unwrap(), following.unwrap()?.map { it.uid }, groups.unwrap()?.map { it.uid })
        }
        return combine(
            audience,
            findAllEstablishmentUseCase(Unit),
            findAllEventUseCase(Unit),
            findAllPromotionUseCase(Unit),
            findAllAdvertUseCase(Unit)
        ) { (user, followingUids, groupUids), establishments, events, promotions, adverts ->
            HomeInfo(
                establishments.unwrap()!!.let { list -> user?.let { list.filterByCity(it) } ?: list },
                events.unwrap()!!,
                promotions.unwrap()!!,
                buildAdvertFeed(adverts.unwrap()!!, user, followingUids, groupUids)
            )
        }
    }

    companion object : MavericksViewModelFactory<HomeViewModel, HomeViewState> by ViewModelClassHolder(
        HomeViewModel::class.java
    )
}
