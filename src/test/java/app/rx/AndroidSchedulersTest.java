/*
 * Checks that AndroidSchedulers.mainThread delivers work through the main looper. Nothing arrives
 * until the looper runs, and a worker disposed before its 10 ms delay passes keeps its task from
 * running.
 */
package app.rx;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidSchedulersTest {

    @Test
    public void mainThreadRunsPostedWorkAndDisposedWorkersDropTheirs() {
        List<String> seen = new ArrayList<>();
        Observable.just("x").observeOn(AndroidSchedulers.mainThread).subscribe(seen::add);
        Scheduler.Worker worker = AndroidSchedulers.mainThread.createWorker();
        worker.schedule(() -> seen.add("dropped"), 10, TimeUnit.MILLISECONDS);
        worker.dispose();
        // The main looper has not run yet, so neither the observed value nor the delayed task has
        // reached the list.
        assertEquals(List.of(), seen);
        // Advancing 20 ms passes the 10 ms delay, so only the worker's disposal keeps "dropped"
        // out of the list.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(List.of("x"), seen);
    }
}
