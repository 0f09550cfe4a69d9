package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import util.filterByLocation

// Filters each emitted list, then sorts it by title
internal class FilterPrivateAlphabeticallyFlow(private val source: Flow<List<Advert>>) : Flow<List<Advert>> by source.map({ list ->
    list.filterByLocation().sortedBy { it.title }
})
