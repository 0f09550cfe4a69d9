/*
 * Handles category loads by returning a state copy whose establishmentCategories field holds the
 * given Async value. The establishments field is left as it was, and FetchEstablishmentCategories
 * passes this reducer to executeWith.
 */
package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.CategoryEstablishment
import app.establishment.EstablishmentState

internal object CategoriesReducer :
    Function2<EstablishmentState, Async<List<CategoryEstablishment>>, EstablishmentState> {
    override fun invoke(p1: EstablishmentState, p2: Async<List<CategoryEstablishment>>): EstablishmentState {
        return p1.copy(establishmentCategories = p2)
    }
}
