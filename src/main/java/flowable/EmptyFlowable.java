/*
 * Flowable that completes at once with no items; each subscriber gets an EmptySubscription and
 * then onComplete.
 */
package flowable;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

public final class EmptyFlowable extends Flowable<Object> implements ScalarCallable<Object> {

    public static final Flowable<Object> EMPTY = new EmptyFlowable();

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription.INSTANCE);
        s.onComplete();
    }

    @Override
    public Object call() {
        // Null stands for no value, so FlatMapHelper's Callable checks complete straight away.
        return null;
    }
}
