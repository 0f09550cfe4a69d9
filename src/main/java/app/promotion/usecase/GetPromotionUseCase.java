/*
 * Adapts PromotionRepository.getUserPromotions to the FlowUseCase shape. execute casts its untyped
 * parameter to a String, passes it as the lookup key and returns the repository's flow of
 * promotion lists, and the dispatcher goes to the superclass.
 */
package app.promotion.usecase;

import com.ralsafen.android.domain.entity.Promotion;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class GetPromotionUseCase extends FlowUseCase<Object, List<Promotion>> {
    public final PromotionRepository repository;

    public GetPromotionUseCase(CoroutineDispatcher injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A parameter that is not a String fails this cast.
        String str = (String) parameters;
        return this.repository.getUserPromotions(str);
    }
}
