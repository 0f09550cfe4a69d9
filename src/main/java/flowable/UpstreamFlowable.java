package flowable;

import java.util.Objects;

/**
 * Base for operators that wrap a single source. A null source is rejected at construction.
 */
public abstract class UpstreamFlowable<T, R> extends kg.d_2<R> {

    public final kg.d_2<T> source;

    public UpstreamFlowable(kg.d_2<T> source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }
}
