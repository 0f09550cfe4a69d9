package app.myestablishment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.User

/**
 * State of "my establishments" (MyEstablishmentViewModel): the signed-in owner's establishments,
 * the owner, and the progress of the last deletion.
 */
data class MyEstablishmentState(
    val establishments: Async<List<Establishment>> = Uninitialized,
    val user: Async<User> = Uninitialized,
    val deleteEstablishment: Async<Unit> = Uninitialized,
) : MavericksState
