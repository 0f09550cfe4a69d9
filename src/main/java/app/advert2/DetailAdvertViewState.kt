/*
 * Holds immutable screen state for an advert detail view as Mavericks Async fields. Each field
 * starts Uninitialized and can later become Loading, Success or Fail through a copy of this class.
 */
package app.advert2

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.entity.VueContent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * favoriteOperation, likeOperation and vueOperation are Async<Unit>, so they record only an
 * action's progress. The values that action affects, such as isFavorite, likeCount or vueCount,
 * are kept in separate fields.
 */
data class DetailAdvertViewState(
    val advert: Async<Advert> = Uninitialized,
    val owner: Async<User> = Uninitialized,
    val isFavorite: Async<Boolean> = Uninitialized,
    val favoriteOperation: Async<Unit> = Uninitialized,
    val isLiked: Async<Boolean> = Uninitialized,
    val likeCount: Async<Long> = Uninitialized,
    val likeOperation: Async<Unit> = Uninitialized,
    val vueOperation: Async<Unit> = Uninitialized,
    val vueCount: Async<Long> = Uninitialized,
    val views: Async<List<VueContent>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized,
    val followingUids: Async<List<String>> = Uninitialized,
    val groupMemberUids: Async<List<String>> = Uninitialized,
) : MavericksState
