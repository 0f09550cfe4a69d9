/*
 * Drives the establishment detail screen. Each public method launches a coroutine in
 * viewModelScope that calls one use case and, through Mavericks' execute, writes the resulting
 * Async (loading, success or failure) into one field of DetailEstablishmentViewState. Stream use
 * cases are mapped to plain values before execution, while one-shot writes are wrapped in a
 * suspend lambda. The signed-in user's uid is read from Firebase Auth at call time.
 * fetchUserEstablishment reads the owner id from the loaded establishment, so it does anything
 * only after fetchEstablishmentInfo has produced a value.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.usecase.establishment.AddFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import ui.detailestablishment.DetailEstablishmentViewState
import establishment.FindFavoriteEstablishmentUseCase
import establishment.FindOneEstablishmentUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import extensions.unwrap
import likes.hasLikedBy
import app.ui.binding.Result2
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likecontent.usecase.FindLikeContentByUidUserUseCase
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import ui.viewmodel.ViewModelClassHolder
import extensions.data
import user.GetUserUseCase
import app.vuecontent.usecase.FindVueContentByUidContentUseCase

/**
 * Lets Dagger inject the use cases while the caller supplies only the initial state.
 */
@AssistedFactory
interface DetailEstablishmentViewModelFactory : AssistedViewModelFactory<DetailEstablishmentViewModel, DetailEstablishmentViewState>

/**
 * Holds no mutable fields of its own: all screen data lives in the Mavericks state, changed only
 * through execute reducers.
 */
class DetailEstablishmentViewModel @AssistedInject constructor(
        @Assisted initialState: DetailEstablishmentViewState,
        private val getUserUseCase: GetUserUseCase,
        private val findOneEstablishmentUseCase: FindOneEstablishmentUseCase,
        private val addFavoriteEstablishmentUseCase: AddFavoriteEstablishmentUseCase,
        val removeFavoriteEstablishmentUseCase: RemoveFavoriteEstablishmentUseCase,
        val findFavoriteEstablishmentUseCase: FindFavoriteEstablishmentUseCase,
        val likeContentUseCase: LikeContentUseCase,
        private val disLikeContentUseCase: DisLikeContentUseCase,
        val findLikeContentByUidContentUseCase: FindLikeContentByUidContentUseCase,
        private val findLikeContentByUidUserUseCase: FindLikeContentByUidUserUseCase,
        val vueContentUseCase: VueContentUseCase,
        val findVueContentByUidContentUseCase: FindVueContentByUidContentUseCase

) : MavericksViewModel<DetailEstablishmentViewState>(initialState) {

    /**
     * Execute a request to fetch establishment info.
     */
    fun fetchEstablishmentInfo(establishmentId: String) {
        viewModelScope.launch {
            // The map turns each wrapped result into the establishment itself, so the state's
            // Async carries an Establishment rather than a result wrapper.
            val establishment = findOneEstablishmentUseCase(establishmentId)
                .map { it.unwrap()!! }
            // execute keeps collecting the flow, so the state is updated on every emission, not
            // only the first.
            establishment.execute { copy(establishment = it) }
        }
    }

    /**
     * Execute a request to fetch user info.
     */
    fun fetchOwnerEstablishment(ownerId: String) {
        viewModelScope.launch {
            // Same pattern as fetchEstablishmentInfo, feeding the user field instead.
            val user = getUserUseCase(ownerId).map { it.unwrap()!! }
            user.execute { copy(user = it) }
        }
    }

    /**
     * Observes whether the user likes the content and stores the answer in the state.
     */
    private fun findCurrentUserLikeContent(
        likes: Flow<Result2<List<String>>>,
        contentUid: String,
        userUid: String,
    ) {
        viewModelScope.launch {
            LikeContentFlow(likes, contentUid, userUid)
                .execute { copy(isLiked = it) }
        }
    }

    /**
     * Custom flow used to observe person like content or not.
     */
    private class LikeContentFlow(
        private val source: Flow<Result2<List<String>>>,
        private val contentUid: String,
        private val userUid: String,
    ) : Flow<Boolean> {
        /**
         * Each emitted like list is passed through a LikeCollector and becomes exactly one Boolean
         * downstream; nothing is kept between emissions.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this.source.collect(LikeCollector(collector, contentUid, userUid))
        }
    }

    /**
     * Collector used by [LikeContentFlow]
     */
    private class LikeCollector(
        private val collector: FlowCollector<Boolean>,
        private val contentUid: String,
        private val userUid: String,
    ) : FlowCollector<Result2<List<String>>> {
        override suspend fun emit(value: Result2<List<String>>) {
            val likes = value.unwrap()!!
            // The key has the same "<content uid>~<user uid>" form as the like id built in
            // dislikeContent, e.g. content "e1" and user "u9" give "e1~u9".
            val key = "$contentUid~$userUid"
            val result = likes.hasLikedBy(key)
            this.collector.emit(result)
        }
    }

    /**
     * Queries every like of the signed-in user and checks whether one matches this content: likes
     * for contents "a" and "b" with uidContent "b" give isLiked Success(true); with "c" they give
     * false.
     */
    fun findCurrentUserLikeContent(uidContent: String) =
        viewModelScope.launch {

            // When no user is signed in, the let block is skipped and isLiked keeps its previous
            // value.
            Firebase.auth.currentUser?.uid?.let { uidUser ->

                findLikeContentByUidUserUseCase(uidUser)
                    .map { result ->
                        result.data!!.any { likeContent ->
                            likeContent.uidContent == uidContent && likeContent.uidUser == uidUser
                        }
                    }
                    .execute { copy(isLiked = it) }
            }
        }

    /**
     * The suspend lambda runs once, so addingFavorite moves from Loading to a single Success or
     * Fail; the use case takes the user's uid paired with the establishment.
     */
    fun addFavoriteEstablishment(establishment: Establishment) =
        viewModelScope.launch {
            suspend {
                addFavoriteEstablishmentUseCase(Pair(Firebase.auth.currentUser!!.uid, establishment)).data!!
            }.execute { copy(addingFavorite = it) }
        }

    /**
     * Recomputed on each emission of the view list: three VueContent records give vueCount
     * Success(3).
     */
    fun countVueContentByUidContent(uidContent: String) =
        viewModelScope.launch {
            findVueContentByUidContentUseCase(uidContent)
                .map {
                    it.data!!.size.toLong()
                }
                .execute { copy(vueCount = it) }
        }

    /**
     * Rebuilds the LikeContent describing the existing like, so its id must be derived exactly as
     * the key used when checking likes; the outcome lands in likeOperation.
     */
    fun dislikeContent(establishment: Establishment) =
        viewModelScope.launch {
            suspend {
                val uid = Firebase.auth.currentUser!!.uid
                disLikeContentUseCase(
                    LikeContent(
                        // Like id is "<content uid>~<user uid>"
                        uid = establishment.uid + "~" + uid,
                        uidContent = establishment.uid,
                        uidUser = uid,
                        likeContentType = LikeContentType.PROMOTION
                    )
                ).data!!
            }.execute { copy(likeOperation = it) }
        }

    /**
     * The helper receives the view model itself, so it can push results into this state.
     */
    fun likeContent(establishment: Establishment) =
        viewModelScope.launch { likeContentScope(this@DetailEstablishmentViewModel, establishment) }

    /**
     * Takes the view model as well, like likeContent.
     */
    fun removeFavoriteEstablishment(establishment: Establishment) =
        viewModelScope.launch { removeFavoriteEstablishmentScope(this@DetailEstablishmentViewModel, establishment) }

    /**
     * Receives only the establishment, not the view model.
     */
    fun subscribeToEstablishment(establishment: Establishment) =
        viewModelScope.launch { subscribeToEstablishmentScope(establishment) }

    /**
     * Mirrors subscribeToEstablishment.
     */
    fun unsubscribeFromEstablishment(establishment: Establishment) =
        viewModelScope.launch { unsubscribeFromEstablishmentScope(establishment) }

    /** Records the signed-in user's view of [establishment] unless [views] already holds one. */
    fun vueContent(views: List<VueContent>, establishment: Establishment) =
        viewModelScope.launch { vueContentScope(views, this@DetailEstablishmentViewModel, establishment) }

    /** Loads the owner of the establishment on screen, if one is loaded. */
    fun fetchUserEstablishment() = withState { state -> state.establishment()?.let { fetchOwnerEstablishment(it.uidAdvertiser) } }

    /**
     * Collects this flow in the view model scope, each Async stage reduced into the state by
     * [reducer]: the way the helpers of this package reach Mavericks' execute.
     */
    fun <T> Flow<T>.executeWith(reducer: (DetailEstablishmentViewState, Async<T>) -> DetailEstablishmentViewState) =
        execute { reducer(this, it) }

    /** The same for a one-shot request. */
    fun <T> (suspend () -> T).executeWith(reducer: (DetailEstablishmentViewState, Async<T>) -> DetailEstablishmentViewState) =
        execute { reducer(this, it) }

    /**
     * The companion delegates Mavericks' factory lookup to a ViewModelClassHolder built with this
     * class.
     */
    companion object : MavericksViewModelFactory<DetailEstablishmentViewModel, DetailEstablishmentViewState> by ViewModelClassHolder(DetailEstablishmentViewModel::class.java)
}
