package app.ui.detailevent

import com.airbnb.mvrx.MavericksViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DetailEventViewModel: MavericksViewModel<DetailEventViewState>(DetailEventViewState()) {
    private val likeContentUseCase = LikeContentUseCase()
    private val removeFavoriteEventUseCase = RemoveFavoriteEventUseCase()
    private val findFavoriteEventUseCase= FindFavoriteEventUseCase()

    private val findVueContentByUidContentUseCase = FindVueContentByUidContentUseCase()

    private fun findVueContentByUidContent(contentUid:String) {
        viewModelScope.launch {
            findVueContentByUidContentUseCase(contentUid)
                .map { it.getOrThrow()!! }
                .execute { copy(vueCount = it) }
        }
    }

    fun isFavoriteEvent(eventUid:String){
        viewModelScope.launch {
            // Without a signed-in user nothing is queried and isFavorite keeps its previous value.
            Firebase.auth.currentUser?.uid?.let { userUid ->
                findFavoriteEventUseCase(userUid)
                    .map { result ->
                        result.getOrThrow()!!.filter { it.uid == eventUid }
                            .isNotEmpty()
                    }.execute {
                        copy(isFavorite = it)
                    }
            }
        }
    }


    fun likeContent(event: Event){
        viewModelScope.launch {
            execute({
                // This runs inside execute, so a missing user or a failed or null result ends as a
                // failure in likeOperation.
                val userUid = Firebase.auth.currentUser!!.uid
                likeContentUseCase.execute(
                    LikeContent(
                        contentUid =  event.uid +"~"+ userUid,
                        entityUid = event.uid,
                        userUid = userUid,
                        type = LikeContentType.PROMOTION,
                    )
                ).getOrThrow()!!
            }) { copy(likeOperation = it) }
        }
    }


    fun removeFavoriteEvent(event: Event) {
        viewModelScope.launch {
            execute({
                removeFavoriteEventUseCase.execute(Firebase.auth.currentUser!!.uid to event).getOrThrow()!!
            }) { copy(removeFavoriteOperation = it) }
        }
    }



}
