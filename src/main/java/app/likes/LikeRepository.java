/*
 * Like storage contract. Fetch and observe return flows of Result2-wrapped like lists for a
 * content id. Add and remove are Kotlin suspend functions seen from Java, each taking a
 * Continuation and returning Object.
 */
package app.likes;

import com.ralsafen.android.domain.entity.LikeContent;

import java.util.List;

import app.ui.binding.Result2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public interface LikeRepository {

    Flow<Result2<List<LikeContent>>> fetchLikes(final String contentId);

    Object addLike(final LikeContent like,final Continuation<? super Unit>cont);

    Flow<Result2<List<LikeContent>>> observeLikes(final String contentId);

    Object removeLike(final LikeContent like,final Continuation<? super Unit>cont);

}
