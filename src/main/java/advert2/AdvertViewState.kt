package advert2

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import m3.Async
import m3.Uninitialized
import m3.ViewState

/**
 * AdvertStateCopier builds this positionally as (adverts, currentUser), so the order of these
 * properties matters.
 */
data class AdvertViewState(
    val adverts: Async<List<Advert>> = Uninitialized,
    val currentUser: Async<User> = Uninitialized
) : ViewState
