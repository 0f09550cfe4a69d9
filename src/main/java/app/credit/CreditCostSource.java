package app.credit;

import com.ralsafen.android.domain.entity.CreditCost;

import app.ui.binding.Result;
import kotlinx.coroutines.flow.Flow;

/**
 * Looks up a credit cost by name; callers get Result<CreditCost> values, not a bare CreditCost.
 */
public interface CreditCostSource {

    Flow<Result<CreditCost>> fetchCreditCost(String name);

}
