package app.ui.detailevent

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * State of the event detail screen.
 * Each field holds an asynchronous value or the result of an asynchronous operation.
 */
data class DetailEventViewState(
        val event : Async< Event> = Uninitialized,
        val owner : Async< User> = Uninitialized,
        val isFavorite : Async< Boolean> = Uninitialized,
        val favoriteOperation : Async< Unit> = Uninitialized,
        val likeOperation : Async< Unit> = Uninitialized,
        val isLiked : Async< Boolean> = Uninitialized,
        val likeCount : Async< Long> = Uninitialized,
        val vueOperation : Async< Unit> = Uninitialized,
        val vueCount : Async< Long> = Uninitialized,
        val views : Async< List< VueContent>> = Uninitialized) : MavericksState
