/*
 * Loads an advert by uid: FindAdvertByUidFlow unwraps the use case's results, and execute stores
 * the Async states through FindAdvertByUidReducer.
 */
package com.ralsafen.android.ui.detailadvert

import app.advert2.DetailAdvertViewModel

fun DetailAdvertViewModel.findAdvertByUid(uid: String) {
  val flowBull = findAdvertByUidUseCase(uid)
  FindAdvertByUidFlow(flowBull).execute(reducer = FindAdvertByUidReducer)
}
