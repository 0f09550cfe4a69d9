package com.ralsafen.android.data.datasource.credit

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CreditCost
import kotlinx.coroutines.flow.Flow

interface CreditCostDataSource {
    /** The publishing cost of one kind of content: ADVERT, EVENT, PROMOTION or ESTABLISHMENT. */
    fun fetchCreditCost(uid: String): Flow<Result2<CreditCost>>
}
