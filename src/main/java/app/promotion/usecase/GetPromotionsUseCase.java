/*
 * Adapts PromotionRepository.getPromotions to the FlowUseCase shape, returning the repository's
 * flow of promotion lists, and the injected dispatcher goes to the superclass.
 */
package app.promotion.usecase;

import com.ralsafen.android.domain.entity.Promotion;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class GetPromotionsUseCase extends FlowUseCase<Object, List<Promotion>> {
    public final PromotionRepository repository;

    public GetPromotionsUseCase(CoroutineDispatcher injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // The parameter is ignored, so any value, null included, is accepted.
        return this.repository.getPromotions();
    }
}
