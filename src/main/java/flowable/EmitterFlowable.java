/*
 * Adapts an ObservableSource into a Flowable by subscribing an EmitterSubscriber that relays each
 * Observer signal straight to the Reactive Streams subscriber. The adapter is itself the
 * Subscription: cancel disposes the upstream Disposable, while requested amounts are not tracked,
 * so items flow as the source produces them.
 */
package flowable;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class EmitterFlowable<T>  extends Flowable<T> {

    public final ObservableSource<T> source;

    public EmitterFlowable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new EmitterSubscriber<>(s));
    }

    public static class EmitterSubscriber<T> implements Observer<T>, Subscription {

        public Disposable disposable;

        public final Subscriber<? super T> downstream;

        public EmitterSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable e) {
            disposable = e;
            // Downstream gets this adapter only after the Disposable is stored, so a cancel made
            // inside its onSubscribe can reach upstream.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T data) {
            downstream.onNext(data);
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long l) {
        }

        @Override
        public void cancel() {
            disposable.dispose();
        }
    }
}
