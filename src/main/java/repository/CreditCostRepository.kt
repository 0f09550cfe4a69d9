package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.CreditCost
import kotlinx.coroutines.flow.Flow

/**
 * Publishing credit cost of one content type (ADVERT, EVENT, PROMOTION, ESTABLISHMENT).
 * Implemented by `app.repository.bridge.CreditCostDelegate`.
 */
interface CreditCostRepository {
    fun getCreditCost(creditCostType: String): Flow<Result2<CreditCost>>
}
