/*
 * Declares a single lookup that, given a name, yields a CreditCost wrapped in a Result.
 */
package app.credit;

import com.ralsafen.android.domain.entity.CreditCost;

import app.ui.binding.Result;

public interface CreditCostSource {

    pi.c_2<Result<CreditCost>> fetchCreditCost(String name);

}
