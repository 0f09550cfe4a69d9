/*
 * A flow use case that ignores its parameter and returns the repository's stream of category event
 * lists. It passes the dispatcher to the FlowUseCase base and keeps the repository for each
 * execute call.
 */
package app.usecase3;

import com.ralsafen.android.domain.entity.CategoryEvent;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import repository.CategoryEventRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PromotionFlowUseCase extends FlowUseCase<Object, List<CategoryEvent>> {
   public final CategoryEventRepository repository;

   public PromotionFlowUseCase(CoroutineDispatcher dispatcher, CategoryEventRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   @Override
   public Flow execute(Object parameters) {
      // The result does not depend on parameters, so any value, including null, returns the same
      // repository flow.
      return repository.getCategoryEvents();
   }

}
