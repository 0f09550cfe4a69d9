/*
 * Decides where the splash screen goes next by running the injected use case once and publishing
 * the result as a one-shot event.
 */
package com.ralsafen.android.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.group.usecase.CreateGroupUseCase
import app.ui.binding.SingleEvent
import extensions.unwrap

class SplashViewModel(private val loggedUserUseCase: CreateGroupUseCase): ViewModel() {

    val destination: LiveData<SingleEvent<AuthDestination>> = liveData(timeoutInMs = 5000L) {
        val loggedResult = loggedUserUseCase(Unit)
        // Only an unwrapped false routes to auth; any other value goes home.
        if (loggedResult.unwrap() == false) {
            emit(SingleEvent(AuthDestination.AUTH))
        } else {
            emit(SingleEvent(AuthDestination.HOME))
        }
    }
}
