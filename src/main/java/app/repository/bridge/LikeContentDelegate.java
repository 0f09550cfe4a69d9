/*
 * Records and reads likes through one LikeContentDataSource. Likes are read by content or by user
 * as Flows of Result2 lists passed through unchanged. Liking or disliking forwards the LikeContent
 * with the caller's Continuation, returning the suspension marker while pending and Unit.INSTANCE
 * once done.
 */
package app.repository.bridge;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import com.ralsafen.android.data.datasource.likecontent.LikeContentDataSource;
import repository.LikeContentRepository;

import com.ralsafen.android.domain.entity.LikeContent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LikeContentDelegate implements LikeContentRepository {
    public final LikeContentDataSource dataSource;

    public LikeContentDelegate(LikeContentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<LikeContent>>> getLikeContents(String contentIds) {
        return dataSource.findLikeByUidContent(contentIds);
    }

    @Override
    public Object likeContent(LikeContent likeContent,
                                               Continuation<? super Unit> continuation) {
        Object unit = dataSource.addLike(likeContent, continuation);
        // A pending addLike returns COROUTINE_SUSPENDED, which goes back to the caller so it
        // resumes when the like is stored; an immediate result becomes Unit.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<LikeContent>>> getLikesByUser(String query) {
        return dataSource.findLikeByUidUser(query);
    }

    @Override
    public Object dislikeContent(LikeContent likeContent,
                                                  Continuation<? super Unit> continuation) {
        // Dislike maps to removeLike with the same handling.
        Object unit = dataSource.removeLike(likeContent, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
