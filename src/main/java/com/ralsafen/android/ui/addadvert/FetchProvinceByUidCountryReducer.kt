/*
 * Reducer that copies the province request state (loading, success or failure) into the add-advert
 * view state and leaves the other fields as they are.
 */
package com.ralsafen.android.ui.addadvert

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Province
import addadvert.AddAdvertViewState

object FetchProvinceByUidCountryReducer : (AddAdvertViewState, Async<List<Province>>) -> AddAdvertViewState {
    override fun invoke(state: AddAdvertViewState, value: Async<List<Province>>) = state.copy(provinces = value)
}
