/*
 * Gives the repository the credit cost for one type string by calling
 * CreditCostDataSource.fetchCreditCost; the type is not checked here, so empty or unknown values
 * reach the data source as is.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import com.ralsafen.android.data.datasource.credit.CreditCostDataSource;
import kotlinx.coroutines.flow.Flow;
import repository.CreditCostRepository;

import com.ralsafen.android.domain.entity.CreditCost;

public final class CreditCostDelegate implements CreditCostRepository {
    public final CreditCostDataSource dataSource;

    public CreditCostDelegate(CreditCostDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<CreditCost>> getCreditCost(
            String creditCostType
    ) {
        return dataSource.fetchCreditCost(creditCostType);
    }
}
