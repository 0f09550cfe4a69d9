package flowable;

import kg.k_2;
import kg.m_2;

/**
 * Bridges an emitter-style source to a subscriber. Items, errors and completion pass through
 * unchanged.
 */
public final class EmitterFlowable<T>  extends kg.d_2<T> {

    public final k_2<T> source;

    public EmitterFlowable(k_2<T> source) {
        this.source = source;
    }

    @Override
    public void e(gj.b_2<? super T> s) {
        source.c(new EmitterSubscriber<>(s));
    }

    public static class EmitterSubscriber<T> implements m_2<T>, gj.c_2 {

        public mg.b_2 disposable;

        public final gj.b_2<? super T> downstream;

        public EmitterSubscriber(gj.b_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(mg.b_2 e) {
            disposable = e;
            downstream.d(this);
        }

        @Override
        public void onNext(T data) {
            downstream.onNext(data);
        }

        @Override
        public void a(Throwable throwable) {
            downstream.a(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Demand is ignored, so items are sent whether or not downstream has requested them.
         */
        @Override
        public void request(long l) {
        }

        /**
         * cancel depends on b having stored the disposable first.
         */
        @Override
        public void cancel() {
            disposable.c();
        }
    }
}
