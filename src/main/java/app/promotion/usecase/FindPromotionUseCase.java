package app.promotion.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;

/**
 * Stream use case for a promotion found by the String parameter.
 */
public final class FindPromotionUseCase extends FlowUseCase {
    public final PromotionRepository repository;

    public FindPromotionUseCase(kotlinx.coroutines.a_2 injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public pi.c_2 execute(Object parameters) {
        // Non-String parameters throw ClassCastException; null reaches the repository unchanged.
        String str = (String) parameters;
        return this.repository.findPromotion(str);
    }
}
