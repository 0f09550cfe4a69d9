package com.ralsafen.android.ui.adverts

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow

/** The users carried by the results of [source] (see [CurrentUserFlow]). */
fun fetchCurrentUserState(source: Flow<Result2<User>>): Flow<User> = CurrentUserFlow(source)
