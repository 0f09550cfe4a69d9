package app.promotions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User

/**
 * State of the promotions list: the signed-in user (avatar of the toolbar) and the promotions
 * shown, in the order the chosen filter gives.
 */
data class PromotionsState(
    val currentUser: Async<User> = Uninitialized,
    val promotions: Async<List<Promotion>> = Uninitialized
) : MavericksState
