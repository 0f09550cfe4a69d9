/*
 * Flow use case that runs on the dispatcher handed to FlowUseCase, casts its parameter to a String
 * and returns the repository's credit-cost flow for that key.
 */
package app.advert.usecase;

import com.ralsafen.android.domain.entity.CreditCost;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.CreditCostRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchAdvertsUseCase extends FlowUseCase<Object, CreditCost> {
    public final CreditCostRepository repository;

    public SearchAdvertsUseCase(CreditCostRepository repository, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A non-String parameter fails here with ClassCastException, while null passes the cast
        // and reaches the repository.
        String query = (String) parameters;
        return repository.getCreditCost(query);
    }
}
