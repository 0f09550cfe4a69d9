/*
 * Adapts PromotionRepository's single-promotion lookup to the FlowUseCase shape. execute casts its
 * untyped parameter to a String key and returns the repository's flow of one Promotion, and the
 * dispatcher passed in goes to the superclass.
 */
package app.promotion.usecase;

import com.ralsafen.android.domain.entity.Promotion;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class FindPromotionByUidUseCase extends FlowUseCase<Object, Promotion> {
    public final PromotionRepository repository;

    public FindPromotionByUidUseCase(CoroutineDispatcher injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A parameter that is not a String fails this cast.
        String str = (String) parameters;
        return this.repository.getPromotion(str);
    }
}
