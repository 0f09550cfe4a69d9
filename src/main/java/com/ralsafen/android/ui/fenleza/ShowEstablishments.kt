/*
 * Rebuilds the recycler view's models with a builder made from the establishments.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment

suspend fun FenleZaFragment.showEstablishments(establishments:List<Establishment>){
    binding.recyclerView.withModels(displayEstablishments(establishments,this))
}
