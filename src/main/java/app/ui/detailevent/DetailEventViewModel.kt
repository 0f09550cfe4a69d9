/*
 * Drives an event detail screen as a Mavericks view model over DetailEventViewState. Each public
 * method launches a coroutine in viewModelScope and either calls a use case itself or runs an
 * action or block object that is handed this view model. Use case results are unwrapped with !!,
 * then reduced into one Async field of the state (views, isFavorite, likeOperation,
 * favoriteOperation and whatever the action objects set). The execute overloads at the end expose
 * the base class's execute helpers so those objects can publish state changes.
 */
package app.ui.detailevent

import app.group.usecase.GetUserGroupsFlowUseCase
import app.usecase5.GetEstablishmentPhotosUseCase
import app.usecase6.AlternateQueryUseCase
import app.usecase6.StringQueryUseCase
import app.likes.usecase.LikeContentUseCase2
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModelFactory
import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.domain.usecase.event.AddFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.likecontent.DisLikeContentUseCase
import com.ralsafen.android.domain.usecase.likecontent.LikeContentUseCase
import com.ralsafen.android.domain.usecase.vuecontent.VueContentUseCase
import com.ralsafen.android.ui.detailevent.AddFavoriteEventAction
import com.ralsafen.android.ui.detailevent.CountVueContentAction
import com.ralsafen.android.ui.detailevent.DislikeContentAction
import com.ralsafen.android.ui.detailevent.FetchOwnerInfoAction
import com.ralsafen.android.ui.detailevent.FindCurrentUserLikeContentAction
import com.ralsafen.android.ui.detailevent.FindEventByUidAction
import com.ralsafen.android.ui.detailevent.FindLikeContentAction
import com.ralsafen.android.ui.detailevent.SubscribeToEventBlock
import com.ralsafen.android.ui.detailevent.UnsubscribeFromEventBlock
import com.ralsafen.android.ui.detailevent.VueContentBlock
import app.usecase5.GetEstablishmentMenuUseCase
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import ui.viewmodel.ViewModelClassHolder
import com.airbnb.mvrx.MavericksViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.LikeContentType
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The constructor use cases are read directly here or through the public properties by the action
 * objects.
 */
class DetailEventViewModel(
    initialState: DetailEventViewState,
    val userUseCase: GetUserGroupsFlowUseCase,
    val findEventByUidUseCase: GetEstablishmentPhotosUseCase,
    val addFavoriteEventUseCase: AddFavoriteEventUseCase,
    private val removeFavoriteEventUseCase: RemoveFavoriteEventUseCase,
    private val findFavoriteEventUseCase: GetEstablishmentMenuUseCase,
    private val likeContentUseCase: LikeContentUseCase,
    val disLikeContentUseCase: DisLikeContentUseCase,
    val findLikeContentByUidContentUseCase: StringQueryUseCase,
    val findLikeContentByUidUserUseCase: AlternateQueryUseCase,
    val vueContentUseCase: VueContentUseCase,
    val findVueContentByUidContentUseCase: LikeContentUseCase2
): MavericksViewModel<DetailEventViewState>(initialState) {

    fun findVueContentByUidContent(contentUid:String) {
        viewModelScope.launch {
            // The use case yields a Flow, and each emission is unwrapped into views; if unwrap
            // gives null, !! throws inside the flow, and Mavericks' execute reports that as Fail.
            findVueContentByUidContentUseCase(contentUid)
                .map { it.unwrap()!! }
                .execute { copy(views = it) }
        }
    }

    fun isFavoriteEvent(eventUid:String){
        viewModelScope.launch {
            // With no signed-in user nothing is launched and isFavorite keeps its previous value.
            Firebase.auth.currentUser?.uid?.let { userUid ->
                findFavoriteEventUseCase(userUid)
                    .map { result ->
                        result.unwrap()!!.filter { it.uid == eventUid }
                            .isNotEmpty()
                    }.execute {
                        // Example: if the user's favorites have uids "a" and "b", eventUid "b"
                        // gives Success(true) and "c" gives Success(false).
                        copy(isFavorite = it)
                    }
            }
        }
    }


    fun likeContent(event: Event){
        viewModelScope.launch {
            execute({
                // When no user is signed in, !! throws inside the block, and execute turns that
                // into Fail in likeOperation rather than crashing.
                val userUid = Firebase.auth.currentUser!!.uid
                // The like's uid joins event and user, e.g. "e1~u9", so one user's like of one
                // event always gets the same key; the type is always PROMOTION.
                likeContentUseCase(
                    LikeContent(
                        uid =  event.uid +"~"+ userUid,
                        uidContent = event.uid,
                        uidUser = userUid,
                        likeContentType = LikeContentType.PROMOTION,
                    )
                ).unwrap()!!
            }) { copy(likeOperation = it) }
        }
    }


    fun removeFavoriteEvent(event: Event) {
        viewModelScope.launch {
            execute({
                // The use case takes a Pair of the signed-in user's uid and the event, and its
                // outcome lands in favoriteOperation.
                removeFavoriteEventUseCase(Firebase.auth.currentUser!!.uid to event).unwrap()!!
            }) { copy(favoriteOperation = it) }
        }
    }

    // The screen's other calls run the pieces of com.ralsafen.android.ui.detailevent in this
    // view model's scope.

    fun findEventByUid(uid: String) = viewModelScope.launch { FindEventByUidAction(this@DetailEventViewModel, uid)() }

    /**
     * Each of these wrappers returns the launched Job, and a new action object is built for every
     * call.
     */
    fun fetchOwnerInfo(uid: String) = viewModelScope.launch { FetchOwnerInfoAction(this@DetailEventViewModel, uid)() }

    fun findLikeContentByUidContent(uid: String) = viewModelScope.launch { FindLikeContentAction(this@DetailEventViewModel, uid)() }

    fun findCurrentUserLikeContent(uid: String) =
        viewModelScope.launch { FindCurrentUserLikeContentAction(this@DetailEventViewModel, uid)() }

    fun countVueContentByUidContent(uid: String) = viewModelScope.launch { CountVueContentAction(this@DetailEventViewModel, uid)() }

    /** Records the current user's view of [event] once: [views] are the views it already has. */
    fun vueContent(views: List<VueContent>, event: Event) = viewModelScope.launch { VueContentBlock(views, this@DetailEventViewModel, event)() }

    fun dislikeContent(event: Event) = viewModelScope.launch { DislikeContentAction(this@DetailEventViewModel, event)() }

    fun addFavoriteEvent(event: Event) = viewModelScope.launch { AddFavoriteEventAction(this@DetailEventViewModel, event)() }

    /**
     * The subscribe and unsubscribe blocks receive only the event, not this view model, so they
     * don't write state through it.
     */
    fun subscribeToEvent(event: Event) = viewModelScope.launch { SubscribeToEventBlock(event)() }

    fun unsubscribeFromEvent(event: Event) = viewModelScope.launch { UnsubscribeFromEventBlock(event)() }

    // The pieces run their flows and calls through these inside with(viewModel).
    fun <T> Flow<T>.execute(reducer: DetailEventViewState.(Async<T>) -> DetailEventViewState) = execute(null, null, reducer)

    /**
     * Both extension forms pass null for dispatcher and retainValue, so during Loading the field
     * does not keep its previous success value.
     */
    fun <T> (suspend () -> T).execute(reducer: DetailEventViewState.(Async<T>) -> DetailEventViewState) = execute(null, null, reducer)

    /**
     * JvmName is needed because this function and the extension above both erase to
     * execute(Function1, Function2) on the JVM and would otherwise clash.
     */
    @JvmName("executeBlock")
    fun <T> execute(block: suspend () -> T, reducer: DetailEventViewState.(Async<T>) -> DetailEventViewState) =
        block.execute(null, null, reducer)

    /**
     * Same reason as above: this and the Flow extension both erase to execute(Flow, Function2);
     * the plain two-argument reducer is accepted where a receiver lambda is expected.
     */
    @JvmName("executeFlow")
    fun <T> execute(asyncFlow: Flow<T>, reducer: (DetailEventViewState, Async<T>) -> DetailEventViewState) =
        asyncFlow.execute(null, null, reducer)

    /**
     * Mavericks finds this companion to build the view model, and the factory work is delegated to
     * ViewModelClassHolder given this class.
     */
    companion object : MavericksViewModelFactory<DetailEventViewModel, DetailEventViewState> by ViewModelClassHolder(
        DetailEventViewModel::class.java
    )
}
