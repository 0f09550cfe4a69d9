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
public final class AlternateQueryUseCase extends FlowUseCase<Object, List<LikeContent>> {

    public final LikeContentRepository repository;

    /**
     * @param externalScope passed on to {@link FlowUseCase}
     * @param repository    the {@link LikeContentRepository} used to perform queries
     */
    public AlternateQueryUseCase(CoroutineDispatcher externalScope, LikeContentRepository repository) {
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
        // Same cast rule as StringQueryUseCase: a non-String throws ClassCastException and null
        // reaches the repository. The only difference is the call to alternateQuery.
        return repository.getLikesByUser((String) parameters);
    }
}
