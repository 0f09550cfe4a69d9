package app.ui.shared

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User

/**
 * The favorites screen: the signed-in user, the user's favorites of each type (each list in the
 * order of the chosen filter or narrowed by the keyword) and the removal of a favorite.
 */
data class FavoritesViewState(
    val currentUser: Async<User> = Uninitialized,
    val favoritesEstablishments: Async<List<Establishment>> = Uninitialized,
    val favoritesEvents: Async<List<Event>> = Uninitialized,
    val favoritesPromotions: Async<List<Promotion>> = Uninitialized,
    val favoritesAdverts: Async<List<Advert>> = Uninitialized,
    val removingFavorite: Async<Unit> = Uninitialized
) : MavericksState
