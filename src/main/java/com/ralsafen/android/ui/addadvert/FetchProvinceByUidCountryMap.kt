/*
 * Turns a flow of wrapped province results into a flow of plain province lists by unwrapping each
 * emission.
 */
package com.ralsafen.android.ui.addadvert

import com.ralsafen.android.domain.entity.Province
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.ui.binding.Result2 as Result

internal fun fetchProvinceByUidCountryMap(flow: Flow<Result<List<Province>>>) = flow.map { it.unwrap()!! }
