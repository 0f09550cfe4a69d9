package app.usecase6;

import com.ralsafen.android.domain.entity.LikeContent;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.LikeContentRepository;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A use case that queries a {@link LikeContentRepository} with a string parameter and returns a {@link Flow}.
 */
public final class StringQueryUseCase extends FlowUseCase<Object, List<LikeContent>> {

    public final LikeContentRepository repository;

    /**
     * @param externalScope passed on to {@link FlowUseCase}
     * @param repository    the {@link LikeContentRepository} used to perform queries
     */
    public StringQueryUseCase(CoroutineDispatcher externalScope, LikeContentRepository repository) {
        super(externalScope);
        this.repository = repository;
    }

    /**
     * Executes the query and returns a {@link Flow}.
     *
     * @param parameters the string parameter to be used in the query
     * @return a {@link Flow} representing the query result
     */
    @Override
    public Flow execute(Object parameters) {
        // The untyped parameter is cast to String. Any other type throws ClassCastException, while
        // null passes through the cast and reaches repository.query.
        return repository.getLikeContents((String) parameters);
    }
}
