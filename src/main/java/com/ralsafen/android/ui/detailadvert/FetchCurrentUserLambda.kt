/*
 * Provides a flow of unwrapped users and a reducer that stores each Async user result in
 * currentUser.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.advert2.DetailAdvertViewState

internal val fetchCurrentUserReducer: DetailAdvertViewState.(Async<User>) -> DetailAdvertViewState =
    { copy(currentUser = it) }

/**
 * The !! throws if unwrap yields null.
 */
internal fun currentUserFlow(
    getCurrentUserUseCase: Flow<Result2<User>>
) = getCurrentUserUseCase.map { it.unwrap()!! }
