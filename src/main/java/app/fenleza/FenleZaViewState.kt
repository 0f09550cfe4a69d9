/*
 * Holds the state of the user's own publications as an immutable Mavericks state. Each list of
 * establishments, events, promotions and adverts loads on its own as an Async value.
 */
package app.fenleza

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Every field starts Uninitialized. Adverts are kept in separate public and private lists, and
 * removingPublication tracks a removal call that returns no value.
 */
data class FenleZaViewState(
    val myEstablishments: Async<List<Establishment>> = Uninitialized,
    val myEvents: Async<List<Event>> = Uninitialized,
    val myPromotions: Async<List<Promotion>> = Uninitialized,
    val myPublicAdverts: Async<List<Advert>> = Uninitialized,
    val myPrivateAdverts: Async<List<Advert>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized,
    val removingPublication: Async<Unit> = Uninitialized
) : MavericksState
