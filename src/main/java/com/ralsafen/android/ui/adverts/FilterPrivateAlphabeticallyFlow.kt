package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.ralsafen.android.util.filterPrivateAdverts

// Filters each emitted list, then sorts it by title
internal class FilterPrivateAlphabeticallyFlow(private val source: Flow<List<Advert>>) : Flow<List<Advert>> by source.map({ list ->
    list.filterPrivateAdverts().sortedBy { it.title }
})
