/*
 * Mavericks screen state tracking the loading of promotions and of the current user, plus a
 * deletion request, each starting Uninitialized.
 */
package app.promo

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class MyPromoViewState(
    val promotions: Async<List<Promotion>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized,
    val deletion: Async<Unit> = Uninitialized
) : MavericksState
