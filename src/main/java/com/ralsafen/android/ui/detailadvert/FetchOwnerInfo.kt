/*
 * Loads the owner's User for a uid: the use case's wrapped-result flow is unwrapped by
 * FetchOwnerInfoFlow, and execute hands its Async states to OwnerInfoReducer.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel

fun DetailAdvertViewModel.fetchOwnerInfo(uid: String) {
  val getUserFlow = getUserUseCase(uid)
  FetchOwnerInfoFlow(getUserFlow).execute(reducer = OwnerInfoReducer)
}
