/*
 * Exposes a Flowable as a Maybe that succeeds with the item at a zero-based position, or completes
 * empty when the source ends before reaching it. Subscribing wraps the observer in
 * ElementAtSubscriber, which requests everything, counts items and cancels upstream once the
 * target arrives. That subscriber is also the Disposable handed downstream, and fuseToFlowable
 * gives the same selection as a Flowable operator.
 */
package flowable;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public final class ElementAtFlowable<T> extends Maybe<T> implements FuseToFlowable<T> {

    public final Flowable<T> source;
    public final long targetIndex;

    public ElementAtFlowable(Flowable<T> source, long targetIndex) {
        this.source = source;
        this.targetIndex = targetIndex;
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        // The null default and false flag mean a short source yields no item and no error,
        // matching the Maybe path.
        return new FlowableElementAt<T>(source, targetIndex, null, false);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new ElementAtSubscriber<T>(observer, targetIndex));
    }

    public static final class ElementAtSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public final long index;

        public Subscription subscription;
        public long count;
        public boolean done;

        public ElementAtSubscriber(MaybeObserver<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;

                // Downstream receives the Disposable before any request, so it can dispose before
                // a synchronous source starts emitting.
                downstream.onSubscribe(this);

                // Unbounded demand, because every item up to the target has to be pulled and
                // counted, not just one.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // count holds how many items have passed so far; with index 2 and items a, b, c the
            // counts seen are 0, 1, 2 and c is delivered. A negative index never matches, so the
            // source runs to its end and the Maybe completes empty.
            if (c == index) {
                // done is set before the value goes out, so any later onNext is dropped, a later
                // onError goes to the plugin handler and onComplete is ignored.
                done = true;
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after a result or another terminal signal cannot reach the observer, so
                // it goes to the global RxJava error handler.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Marked cancelled even when already done, so isDisposed reports true after any
            // terminal signal.
            subscription = SubscriptionHelper.CANCELLED;
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

    }
}
