/*
 * Shortcuts flatMap when values are known at subscribe time: FlatMapFlowable applies the mapper to
 * one stored value, and trySubscribeScalar does the same after reading a Callable source. In both,
 * a Callable inner Publisher is read synchronously; null completes, a value is wrapped in a
 * ScalarSubscription and a failure is signalled as onError. Any other inner Publisher is
 * subscribed with the downstream subscriber directly, so no extra inner layer sits between them.
 */
package flowable;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlatMapHelper {

	public static final class FlatMapFlowable<T, R> extends Flowable<R> {
		public final T value;
		public final Function<? super T, ? extends Publisher<? extends R>> mapper;

		public FlatMapFlowable(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
			this.value = value;
			this.mapper = mapper;
		}

		@Override
		public void subscribeActual(Subscriber<? super R> s) {
			// Given to the subscriber on every terminal path so onSubscribe still comes before
			// onError or onComplete.
			EmptySubscription subscription = EmptySubscription.INSTANCE;
			Publisher<? extends R> other;
			try {
				other =
						Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
			} catch (Throwable e) {
				s.onSubscribe(subscription);
				s.onError(e);
				return;
			}
			// A Callable inner source, such as EmptyFlowable, is read here instead of being
			// subscribed.
			if (other instanceof Callable) {
				R u;
				try {
					u = ((Callable<R>) other).call();
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					s.onSubscribe(subscription);
					s.onError(ex);
					return;
				}
				if (u == null) {
					s.onSubscribe(subscription);
					s.onComplete();
					return;
				}
				// The value is emitted only once the subscriber requests, through the
				// ScalarSubscription.
				s.onSubscribe(new ScalarSubscription<>(s, u));
			} else {
				other.subscribe(s);
			}
		}
	}

    // Subscribes directly when the source is a Callable and returns true; returns false otherwise.
    public static <T, R> boolean trySubscribeScalar(Publisher<T> source,
            Subscriber<? super R> s,
            Function<? super T, ? extends Publisher<? extends R>> mapper) {
        EmptySubscription subscription = EmptySubscription.INSTANCE;
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown instead of being delivered as onError.
                Exceptions.throwIfFatal(ex);
                s.onSubscribe(subscription);
                s.onError(ex);
                return true;
            }

            // A null from the source Callable means an empty source, so the mapper is never
            // called.
            if (t == null) {
                s.onSubscribe(subscription);
                s.onComplete();
                return true;
            }

            Publisher<? extends R> other;

            try {
                other = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.onSubscribe(subscription);
                s.onError(ex);
                return true;
            }

            if (other instanceof Callable) {
                R v;

                try {
                    v = ((Callable<R>)other).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    s.onSubscribe(subscription);
                    s.onError(ex);
                    return true;
                }

                if (v == null) {
                    s.onSubscribe(subscription);
                    s.onComplete();
                    return true;
                }

                s.onSubscribe(new ScalarSubscription<R>(s, v));
            } else {
                other.subscribe(s);
            }
            // true also covers every error and empty path: the subscriber has been fully handled
            // and must not be subscribed again.
            return true;
        }
        // Nothing has been signalled to s, so the caller still has to subscribe it.
        return false;
    }

}
