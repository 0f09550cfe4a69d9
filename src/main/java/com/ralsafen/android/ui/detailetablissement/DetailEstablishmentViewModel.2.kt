package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.likecontent.usecase.FindLikeContentByUidContentUseCase
import app.likecontent.usecase.FindLikeContentByUidUserUseCase
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import result.data
import user.GetUserUseCase
import app.vuecontent.usecase.FindVueContentByUidContentUseCase

@AssistedFactory
interface DetailEstablishmentViewModelFactory : AssistedViewModelFactory<DetailEstablishmentViewModel, DetailEstablishmentViewState>

class DetailEstablishmentViewModel @AssistedInject constructor(
        @Assisted initialState: DetailEstablishmentViewState,
        private val getUserUseCase: GetUserUseCase,
        private val findOneEstablishmentUseCase: FindOneEstablishmentUseCase,
        private val addFavoriteEstablishmentUseCase: AddFavoriteEstablishmentUseCase,
        private val removeFavoriteEstablishmentUseCase: RemoveFavoriteEstablishmentUseCase,
        private val findFavoriteEstablishmentUseCase: FindFavoriteEstablishmentUseCase,
        private val likeContentUseCase: LikeContentUseCase,
        private val disLikeContentUseCase: DisLikeContentUseCase,
        private val findLikeContentByUidContentUseCase: FindLikeContentByUidContentUseCase,
        private val findLikeContentByUidUserUseCase: FindLikeContentByUidUserUseCase,
        private val vueContentUseCase: VueContentUseCase,
        private val findVueContentByUidContentUseCase: FindVueContentByUidContentUseCase

) : MavericksViewModel<DetailEstablishmentViewState>(initialState) {

    /**
     * isLiked becomes true only when one of this user's likes has this uidContent and this
     * uidUser.
     */
    fun findCurrentUserLikeContent(uidContent: String) =
        viewModelScope.launch {

            // Does nothing when no user is signed in, so isLiked keeps its previous value.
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

    fun addFavoriteEstablishment(establishment: Establishment) =
        viewModelScope.launch {
            // Wrapping the one-shot call in a suspend block lets Mavericks execute publish
            // Loading, then Success or Fail, into isFavorite.
            suspend {
                // Requires a signed-in user; the stored result becomes isFavorite.
                addFavoriteEstablishmentUseCase(Pair(Firebase.auth.currentUser!!.uid, establishment)).data!!
            }.execute { copy(isFavorite = it) }
        }

    fun countVueContentByUidContent(uidContent: String) =
        viewModelScope.launch {
            // Each emission of the views flow recomputes the count, so countVueContent follows the
            // stream rather than a single read.
            findVueContentByUidContentUseCase(uidContent)
                .map {
                    // The count is the list size as a Long, e.g. three views give 3L.
                    it.data!!.size.toLong()
                }
                .execute { copy(countVueContent = it) }
        }

    fun dislikeContent(establishment: Establishment) =
        viewModelScope.launch {
            suspend {
                // Requires a signed-in user; the same uid builds the like id and fills uidUser.
                val uid = Firebase.auth.currentUser!!.uid
                disLikeContentUseCase(
                    LikeContent(
                        // Like id is "<content uid>~<user uid>"
                        uid = establishment.uid + "~" + uid,
                        uidContent = establishment.uid,
                        uidUser = uid,
                        typeIndice = LikeContentType.PROMOTION
                    )
                ).data!!
            }.execute { copy(dislikeContent = it) }
        }

    /**
     * Lets Mavericks create this view model through the Hilt assisted factory declared above.
     */
    companion object : MavericksViewModelFactory<DetailEstablishmentViewModel, DetailEstablishmentViewState> by HiltMavericksViewModelFactory(DetailEstablishmentViewModel::class.java)
}
