/*
 * Stores and reads VueContent through one VueContentDataSource. save forwards to postContent with
 * the caller's Continuation, returning the suspension marker while pending and Unit.INSTANCE once
 * done. getVueContents returns the Flow from findVueByUidContent unchanged.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.vuecontent.VueContentDataSource;
import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.VueContentRepository;

import com.ralsafen.android.domain.entity.VueContent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VueContentDelegate implements VueContentRepository {
    public final VueContentDataSource dataSource;

    public VueContentDelegate(VueContentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object save(VueContent vueContent, Continuation<? super Unit> continuation) {
        Object unit = dataSource.postContent(vueContent, continuation);
        // Passing COROUTINE_SUSPENDED back lets the caller wait for the post to finish.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<VueContent>>> getVueContents(String query) {
        return dataSource.findVueByUidContent(query);
    }
}
