/*
 * Checks each custom Flowable with assertResult, which requires exactly the listed items followed
 * by completion without error. An index past the end, such as index 3 of a one-item source,
 * completes empty. The flat map takes the value 3 through its function and emits the inner
 * Flowable's items: 0, 1, 2 from range, or 6 from just(3 * 2).
 */
package flowable;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import org.junit.Test;

public class FlowableOperatorsTest {

    @Test
    public void operatorsEmitWhatTheirSourcesGive() {
        new ElementAtFlowable<>(Flowable.just(1, 2, 3), 1).test().assertResult(2);
        new ElementAtFlowable<>(Flowable.just(1), 3).test().assertResult();
        new EmitterFlowable<>(Observable.just("a", "b")).test().assertResult("a", "b");
        new FlatMapHelper.FlatMapFlowable<>(3, v -> Flowable.range(0, v)).test().assertResult(0, 1, 2);
        new FlatMapHelper.FlatMapFlowable<>(3, v -> Flowable.just(v * 2)).test().assertResult(6);
        EmptyFlowable.EMPTY.test().assertResult();
    }
}
