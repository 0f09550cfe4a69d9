/*
 * Contract for saving one VueContent through a continuation-based call and observing content lists
 * for a query as a stream.
 */
package data.vue;

import com.ralsafen.android.domain.entity.VueContent;

import core.Unit;

import coroutines.Continuation;

import app.flow.util.Flow;

import java.util.List;

import result.Resource;

public interface VueContentRepository {
    Object postContent(VueContent model, Continuation<? super Unit> continuation);
    Flow<Resource<List<VueContent>>> observeContents(String query);
}
