package com.ralsafen.android.ui.favoris

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope

/** Loads the signed-in user's favorite adverts filtered by [keyword] into the view state. */
suspend fun CoroutineScope.findAdvertByKeyword(viewModel: FavoritesViewModel, keyword: String?) {
  // With no signed-in user nothing is queried and the state is left unchanged.
  Firebase.auth.currentUser?.uid?.let { uid ->
    val upstream = viewModel.findFavoriteAdvertUseCase.invoke(uid)
    // execute is called with the view model as receiver.
    with(viewModel) {
      favoritesAdvertsJob?.cancel()
      favoritesAdvertsJob = AdvertKeywordFlow(upstream, keyword).execute(reducer = SetFavoritesAdvertsByKeyword)
    }
  }
}
