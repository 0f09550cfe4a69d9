/*
 * Wraps PromotionRepository.findUser as a CoroutineUseCase. execute casts its parameter to a
 * String and returns the repository's result object as is, passing the continuation argument
 * through unchanged, while the injected context goes to the superclass.
 */
package app.promotion.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import repository.PromotionRepository;

public final class FindUserUseCase extends CoroutineUseCase {
    public final PromotionRepository repository;

    public FindUserUseCase(kotlinx.coroutines.a_2 injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, xh.c_2 continuation) {
        String str = (String) parameters;
        return this.repository.findUser(str, continuation);
    }
}
