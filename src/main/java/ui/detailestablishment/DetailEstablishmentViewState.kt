/*
 * Holds the detail screen's Mavericks state: each field is an Async that starts Uninitialized and
 * tracks one load or operation, such as the establishment, favorite and like status, counts and
 * views.
 */
package ui.detailestablishment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent

data class DetailEstablishmentViewState(
    val user: Async<User> = Uninitialized,
    val establishment: Async<Establishment> = Uninitialized,
    val isFavorite: Async<Boolean> = Uninitialized,
    val addingFavorite : Async<Unit> = Uninitialized,
    val favoriteOperation : Async<Unit> = Uninitialized,
    val likeOperation : Async<Unit> = Uninitialized,
    val isLiked : Async<Boolean> = Uninitialized,
    val likeCount : Async<Long> = Uninitialized,
    val vueOperation : Async<Unit> = Uninitialized,
    val vueCount : Async<Long> = Uninitialized,
    val views : Async<List<VueContent>> = Uninitialized
) : MavericksState
