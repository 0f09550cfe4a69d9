package app.promotion.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.PromotionRepository;

/**
 * Stream use case returning every promotion from the repository; the parameters argument is
 * ignored entirely.
 */
public final class GetPromotionsUseCase extends FlowUseCase {
    public final PromotionRepository repository;

    public GetPromotionsUseCase(kotlinx.coroutines.a_2 injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public pi.c_2 execute(Object parameters) {
        return this.repository.getPromotions();
    }
}
