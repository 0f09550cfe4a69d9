package flowable;

import io.reactivex.internal.subscriptions.EmptySubscription;

import rg.h_2;

public final class EmptyFlowable extends kg.d_2<Object> implements h_2<Object> {

    public static final kg.d_2<Object> EMPTY = new EmptyFlowable();

    @Override
    public void e(gj.b_2<? super Object> s) {
        s.d(EmptySubscription.INSTANCE);
        s.onComplete();
    }

    /**
     * Returns null so that trySubscribeScalar treats this source as empty and completes at once.
     */
    @Override
    public Object call() {
        return null;
    }
}
