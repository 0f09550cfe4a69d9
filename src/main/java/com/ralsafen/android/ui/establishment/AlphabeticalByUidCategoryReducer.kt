/*
 * Stores a loaded establishment list, whatever its Async stage, in the establishments field of a
 * copied state and leaves the other fields as they were.
 */
package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.establishment.EstablishmentState

internal object AlphabeticalByUidCategoryReducer :
    Function2<EstablishmentState, Async<List<Establishment>>, EstablishmentState> {
    override fun invoke(p1: EstablishmentState, p2: Async<List<Establishment>>): EstablishmentState {
        return p1.copy(establishments = p2)
    }
}
