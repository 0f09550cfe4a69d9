package app.establishment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.CategoryEstablishment
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User

/**
 * State of the establishments screen (EstablishmentViewModel): the listed establishments (the
 * first field, which the filter reducers replace), the signed-in user and the categories shown as
 * tabs.
 */
data class EstablishmentState(
    val establishments: Async<List<Establishment>> = Uninitialized,
    val user: Async<User> = Uninitialized,
    val establishmentCategories: Async<List<CategoryEstablishment>> = Uninitialized,
) : MavericksState
