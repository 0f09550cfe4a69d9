/*
 * Base for Flowable operators built on one upstream Flowable, rejecting a null source with a
 * NullPointerException at construction.
 */
package flowable;

import io.reactivex.Flowable;

import java.util.Objects;

public abstract class UpstreamFlowable<T, R> extends Flowable<R> {

    public final Flowable<T> source;

    public UpstreamFlowable(Flowable<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
