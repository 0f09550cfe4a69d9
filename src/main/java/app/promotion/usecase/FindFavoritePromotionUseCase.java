/*
 * Adapts PromotionRepository's favorite-promotions query to the FlowUseCase shape. execute treats
 * its untyped parameter as a String key and hands back the repository's flow of promotion lists,
 * and the dispatcher passed in goes to the superclass.
 */
package app.promotion.usecase;

import com.ralsafen.android.domain.entity.Promotion;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class FindFavoritePromotionUseCase extends FlowUseCase<Object, List<Promotion>> {
    public final PromotionRepository repository;

    public FindFavoritePromotionUseCase(CoroutineDispatcher injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // Any parameter that is not a String fails this cast with ClassCastException.
        String str = (String) parameters;
        return this.repository.getFavoritePromotions(str);
    }
}
