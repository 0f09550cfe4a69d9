package flowable;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.grpc.OkHttpSettingsUtil;

public final class FlatMapHelper {

	/**
	 * Flat-maps a single known value. The mapper runs once per subscription, and the subscriber is
	 * attached to the resulting publisher.
	 */
	public static final class FlatMapFlowable<T, R> extends kg.d_2<R> {
		public final T value;
		public final og.c_2<? super T, ? extends gj.a_2<? extends R>> mapper;

		public FlatMapFlowable(T value, og.c_2<? super T, ? extends gj.a_2<? extends R>> mapper) {
			this.value = value;
			this.mapper = mapper;
		}

		@Override
		public void e(gj.b_2<? super R> s) {
			EmptySubscription subscription = EmptySubscription.INSTANCE;
			gj.a_2<? extends R> other;
			try {
				other =
						Objects.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
			} catch (Throwable e) {
				// The subscriber receives a subscription before the error, because Reactive
				// Streams requires onSubscribe to come first.
				s.d(subscription);
				s.a(e);
				return;
			}
			if (other instanceof Callable) {
				R u;
				try {
					u = ((Callable<R>) other).call();
				} catch (Throwable ex) {
					OkHttpSettingsUtil.I(ex);
					s.d(subscription);
					s.a(ex);
					return;
				}
				// A Callable that yields null counts as empty, so the subscriber just completes.
				if (u == null) {
					s.d(subscription);
					s.onComplete();
					return;
				}
				// A non-null result is delivered through ScalarSubscription, so no inner subscribe
				// is needed.
				s.d(new ScalarSubscription<>(s, u));
			} else {
				other.a(s);
			}
		}
	}

    // Subscribes directly when the source is a Callable and returns true; returns false otherwise.
    public static <T, R> boolean trySubscribeScalar(gj.a_2<T> source,
            gj.b_2<? super R> s,
            og.c_2<? super T, ? extends gj.a_2<? extends R>> mapper) {
        EmptySubscription subscription = EmptySubscription.INSTANCE;
        // A true result means s has already been signalled, even for an error or an empty result.
        // The caller must not subscribe s again.
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>)source).call();
            } catch (Throwable ex) {
                OkHttpSettingsUtil.I(ex);
                s.d(subscription);
                s.a(ex);
                return true;
            }

            // Null from the source Callable means empty, so this completes without calling the
            // mapper.
            if (t == null) {
                s.d(subscription);
                s.onComplete();
                return true;
            }

            gj.a_2<? extends R> other;

            try {
                other = Objects.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                OkHttpSettingsUtil.I(ex);
                s.d(subscription);
                s.a(ex);
                return true;
            }

            // The same scalar shortcut as in FlatMapFlowable applies to the mapped publisher: null
            // completes, and a value goes through ScalarSubscription.
            if (other instanceof Callable) {
                R v;

                try {
                    v = ((Callable<R>)other).call();
                } catch (Throwable ex) {
                    OkHttpSettingsUtil.I(ex);
                    s.d(subscription);
                    s.a(ex);
                    return true;
                }

                if (v == null) {
                    s.d(subscription);
                    s.onComplete();
                    return true;
                }

                s.d(new ScalarSubscription<R>(s, v));
            } else {
                other.a(s);
            }
            return true;
        }
        return false;
    }

}
