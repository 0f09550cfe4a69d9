package app.ui.detailevent

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent

import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * State of the event detail screen.
 * Each field holds an asynchronous value or the result of an asynchronous operation.
 */
data class DetailEventViewState(
        val event : b_2< Event> = e0_2,
        val owner : b_2< User> = e0_2,
        val isFavorite : b_2< Boolean> = e0_2,
        val addingToFavorite : b_2< Unit> = e0_2,
        val likeOperation : b_2< Unit> = e0_2,
        val isLiked : b_2< Boolean> = e0_2,
        val likeCount : b_2< Long> = e0_2,
        val vueOperation : b_2< Unit> = e0_2,
        val vueCount : b_2< Long> = e0_2,
        val views : b_2< List< VueContent>> = e0_2) : i_2
