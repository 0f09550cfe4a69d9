package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import app.group2.FindGroupByUidMemberUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.usecase.GetCategories
import app.group.usecase.GetGroupFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import com.ralsafen.android.util.buildAdvertFeed
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder

/**
 * View model for Adverts screen list. Adverts exposed with filtering and
 * search.
 *
 * @property getUserUseCase Gets a user.
 * @property findAllAdvertUseCase Gets list of adverts.
 * @property getFollowingUseCase Gets list of following.
 * @property findGroupByUidMemberUseCase Gets user groups.
 */
class AdvertViewModel(
    initialState: AdvertViewState,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findAllAdvertUseCase: GetCategories,
    private val getFollowingUseCase: GetGroupFlowUseCase,
    private val findGroupByUidMemberUseCase: FindGroupByUidMemberUseCase
) : MavericksViewModel<AdvertViewState>(initialState) {

    // The public adverts of the feed the current user may see, in the feed's order.
    private val publicAdverts: Flow<List<Advert>>
        get() = PublicMostRecentFlow(combineAdvertSources(this))

    /**
     * Runs [flow] into the state through [reducer]: the filter actions of this screen
     * (FilterAlphabeticallyAction, FilterPrivateMostLiked, ...) load their lists through it.
     */
    fun <T> execute(flow: Flow<T>, reducer: AdvertViewState.(Async<T>) -> AdvertViewState) =
        flow.execute(reducer = reducer)

    /** Loads the signed-in user into the state. */
    fun fetchCurrentUser() = FetchCurrentUserAction(this)()

    /**
     * Loads the most recent adverts of the feed into the state.
     */
    fun filterMostRecent() = viewModelScope.launch {
        // Every call starts a new collection of the combined feed; the reducer decides what
        // reaches the state.
        combineAdvertSources(this@AdvertViewModel).execute(reducer = FilterMostRecentReducer)
    }

    /** Loads the adverts of the feed sorted by title. */
    fun filterAlphabetically() = FilterAlphabeticallyAction(this)()

    /** Loads the adverts of the feed, most liked first. */
    fun filterMostLiked() = FilterMostLikedAction(this)()

    /**
     * Loads the most recent private adverts of the feed into the state.
     */
    fun filterPrivateMostRecent() = viewModelScope.launch {
        FilterPrivateMostRecentFlow(combineAdvertSources(this@AdvertViewModel)).execute(reducer = FilterPrivateMostRecentReducer)
    }

    /** Loads the private adverts of the feed sorted by title. */
    fun filterPrivateAlphabetically() = viewModelScope.launch { FilterPrivateAlphabetically(this@AdvertViewModel)() }

    /** Loads the private adverts of the feed, most liked first. */
    fun filterPrivateMostLiked() = viewModelScope.launch { FilterPrivateMostLiked(this@AdvertViewModel)() }

    /**
     * Loads the most recent public adverts of the feed into the state.
     */
    fun filterPublicMostRecent() {
        viewModelScope.launch {
            // No extra sort: this order is whatever normalizeAdverts returns.
            publicAdverts
                .execute { copy(adverts = it) }
        }
    }

    /** Loads the public adverts of the feed sorted by title. */
    fun filterPublicAlphabetically() = viewModelScope.launch { FilterPublicAlphabetically(this@AdvertViewModel)() }

    fun filterPublicMostLiked() {
        viewModelScope.launch {
            // sortedByDescending is stable, so adverts with equal likes keep their normalized
            // order.
            publicAdverts.map { it.sortedWith(PublicMostLikedComparator()) }
                .execute(reducer = FilterPublicMostLikedReducer)
        }
    }

    /**
     * Loads the adverts of the feed that match the keyword into the state.
     *
     * @param keyword Keyword.
     */
    fun fetchAdvertsByKeyword(keyword: String) = viewModelScope.launch {
        val allAdvertsFlow = combineAdvertSources(this@AdvertViewModel)
        // Filters every emission of the combined feed with the same keyword, so results follow
        // source updates.
        object : Flow<List<Advert>> {
            override suspend fun collect(collector: FlowCollector<List<Advert>>) {
                allAdvertsFlow.collect { allAdverts ->
                    collector.emit(allAdverts.filterByKeyword(keyword))
                }
            }
        }.execute { copy(adverts = it) }
    }

    /**
     * Mavericks creates this view model through the factory on its companion object.
     */
    companion object : MavericksViewModelFactory<AdvertViewModel, AdvertViewState> by ViewModelClassHolder(
        AdvertViewModel::class.java
    ) {
        /**
         * With no signed-in user there is no uid to query, so an empty flow is returned and no
         * feed is built. Adverts must carry a value; user, following and group values may be null.
         */
        fun combineAdvertSources(model: AdvertViewModel) = Firebase.auth.currentUser?.uid?.let { uid ->
            combine(
                model.getUserUseCase(uid),
                model.getFollowingUseCase(uid),
                model.findGroupByUidMemberUseCase(uid),
                model.findAllAdvertUseCase(Unit)
            ) { currentUserResult, followingResult, groupsResult, adverts ->
                buildAdvertFeed(
                    adverts.unwrap()!!,
                    currentUserResult.unwrap(),
                    followingResult.unwrap()?.map { it.uid },
                    groupsResult.unwrap()?.map { it.uid }
                )
            }
        } ?: emptyFlow()
    }
}
