/*
 * Holds the Mavericks screen state around one promotion, with every field an Async that starts
 * Uninitialized until a load or action sets it.
 */
package app.velmedex

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Favorite, like and vue actions each get their own Async<Unit> field, so an action's loading or
 * failure can be tracked without replacing the last loaded flag or count.
 */
data class VelmeDexViewState(
    val promotion: Async<Promotion> = Uninitialized,
    val owner: Async<User> = Uninitialized,
    val isFavorite: Async<Boolean> = Uninitialized,
    val favoriteOperation: Async<Unit> = Uninitialized,
    val isLiked: Async<Boolean> = Uninitialized,
    val likeCount: Async<Long> = Uninitialized,
    val likeOperation: Async<Unit> = Uninitialized,
    val vueOperation: Async<Unit> = Uninitialized,
    val vueCount: Async<Long> = Uninitialized,
    val views: Async<List<VueContent>> = Uninitialized
) : MavericksState
