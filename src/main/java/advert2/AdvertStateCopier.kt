package advert2

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.User
import kotlin.jvm.internal.Intrinsics
import com.airbnb.mvrx.Async

object AdvertStateCopier {
    // Checks the two values under the given parameter names, then copies defaultState,
    // keeping each of its properties whose bit is set in mask
    @JvmStatic
    fun copyAdvertState(
        state: AdvertViewState?,
        stateName: String,
        prop: Async<*>?,
        propName: String,
        defaultState: AdvertViewState,
        adverts: Async<List<Advert>>?,
        currentUser: Async<User>?,
        mask: Int,
        marker: Any?
    ): AdvertViewState {
        // Throws if state or prop is null, reporting the names the caller passed in.
        Intrinsics.checkNotNullParameter(state, stateName)
        Intrinsics.checkNotNullParameter(prop, propName)
        // Bit value 1 takes adverts from defaultState and bit value 2 takes currentUser; mask 3
        // takes both, mask 0 keeps the passed values.
        val newAdverts = if ((mask and 1) != 0) defaultState.adverts else adverts
        val newCurrentUser = if ((mask and 2) != 0) defaultState.currentUser else currentUser
        // Checked after masking, so a null passed value fails only when its bit is clear.
        Intrinsics.checkNotNullParameter(newAdverts, "adverts")
        Intrinsics.checkNotNullParameter(newCurrentUser, "currentUser")
        return AdvertViewState(newAdverts!!, newCurrentUser!!)
    }
}
