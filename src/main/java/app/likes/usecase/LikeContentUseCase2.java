/*
 * Use case that runs on the background dispatcher given to FlowUseCase and returns the
 * repository's flow of VueContent lists for a content id.
 */
package app.likes.usecase;

import com.ralsafen.android.domain.entity.VueContent;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.VueContentRepository;

public final class LikeContentUseCase2 extends FlowUseCase<Object, List<VueContent>> {
    public final VueContentRepository repository;

    public LikeContentUseCase2(final CoroutineDispatcher bgDispatcher,
                               final VueContentRepository repository) {
        super(bgDispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A non-String parameter throws ClassCastException here, while a null parameter is passed
        // through to the repository as is.
        String contentId = (String)parameters;
        return this.repository.getVueContents(contentId);
    }
}
