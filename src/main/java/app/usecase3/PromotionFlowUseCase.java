package app.usecase3;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.flow.util.c_2;

import repository.CategoryEventRepository;

public final class PromotionFlowUseCase extends FlowUseCase {
   public final CategoryEventRepository repository;

   public PromotionFlowUseCase(kotlinx.coroutines.a_2 dispatcher, CategoryEventRepository repository) {
      super(dispatcher);
      this.repository = repository;
   }

   /**
    * The parameters are ignored. Every call returns the repository's observe() result as is.
    */
   @Override
   public c_2 execute(Object parameters) {
      return repository.observe();
   }

}
