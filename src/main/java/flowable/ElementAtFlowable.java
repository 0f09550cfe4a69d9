package flowable;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import kg.f_2;
import kg.g_2;
import kg.i_2;

/**
 * Emits the item at the zero-based targetIndex as a success. If the source ends first, it
 * completes empty.
 */
public final class ElementAtFlowable<T> extends g_2<T> implements rg.b_2<T> {

    public final kg.d_2<T> source;
    public final long targetIndex;

    public ElementAtFlowable(kg.d_2<T> source, long targetIndex) {
        this.source = source;
        this.targetIndex = targetIndex;
    }

    /**
     * Returns the flowable form of this operator, with no default item and no error when the
     * source is too short.
     */
    @Override
    public kg.d_2<T> a() {
        return new FlowableElementAt<T>(source, targetIndex, null, false);
    }

    @Override
    public void k(i_2<? super T> observer) {
        source.d(new ElementAtSubscriber<T>(observer, targetIndex));
    }

    public static final class ElementAtSubscriber<T> implements f_2<T>, mg.b_2 {
        public final i_2<? super T> downstream;
        public final long index;

        public gj.c_2 subscription;
        public long count;
        public boolean done;

        public ElementAtSubscriber(i_2<? super T> actual, long index) {
            this.downstream = actual;
            this.index = index;
        }

        @Override
        public void d(gj.c_2 s) {
            if (SubscriptionHelper.i(this.subscription, s)) {
                this.subscription = s;

                downstream.b(this);

                // Requests everything at once, because every item before the index is counted and
                // then dropped.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            long c = count;
            // For example, index 2 fires on the third item: count goes 0, then 1, then matches at
            // 2.
            if (c == index) {
                done = true;
                subscription.cancel();
                subscription = SubscriptionHelper.CANCELLED;
                downstream.onSuccess(t);
                return;
            }
            count = c + 1;
        }

        @Override
        public void a(Throwable t) {
            // An error after a success or an earlier error goes to ch.a_2.b, so downstream
            // receives only one terminal signal.
            if (done) {
                ch.a_2.b(t);
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            downstream.a(t);
        }

        @Override
        public void onComplete() {
            // The reference is cleared before the done check, so a completion that follows a
            // success still drops it.
            subscription = SubscriptionHelper.CANCELLED;
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void c() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

    }
}
