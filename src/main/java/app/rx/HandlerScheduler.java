/*
 * RxJava scheduler that runs tasks by posting messages to an Android Handler. Each task is wrapped
 * in a ScheduledRunnable, which is both the posted callback and the Disposable returned to the
 * caller. Workers tag their messages with themselves as the token, so disposing a worker removes
 * all of its pending messages at once. A failure inside a task goes to RxJavaPlugins instead of
 * the Handler's looper.
 */
package app.rx;

import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    // async is not stored; directly scheduled messages are always asynchronous
    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Every worker gets async true, whatever flag was passed to the constructor.
        return new HandlerWorker(handler, true);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay,
                                TimeUnit unit) {
        Objects.requireNonNull(run, "run == null");
        Objects.requireNonNull(unit, "unit == null");

        // message.obj is left unset, so no worker's dispose removes direct tasks; only disposing
        // the returned handle does.
        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        Message message = Message.obtain(handler, scheduled);
        message.setAsynchronous(true);
        // toMillis truncates, so a delay of 999 microseconds is posted with 0 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;

        /**
         * Volatile so that a dispose on another thread is seen by schedule's checks.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override public void dispose() {
            disposed = true;
            // Removes every message whose obj is this worker, matching the token set in schedule.
            handler.removeCallbacksAndMessages(this /* token */);
        }

        @Override public boolean isDisposed() {
            return disposed;
        }

        @Override
        public Disposable schedule(Runnable run, long delay,
                                    TimeUnit unit) {
            Objects.requireNonNull(run, "run == null");
            Objects.requireNonNull(unit, "unit == null");

            // After disposal nothing is posted, and a no-op Disposable is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.INSTANCE;
            }

            return scheduled;
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;
        public volatile boolean disposed;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        /**
         * Removes the pending message for this runnable; a run already in progress is not
         * interrupted.
         */
        @Override public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override public boolean isDisposed() {
            return disposed;
        }

        @Override public void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Errors are routed to the global RxJava error handler, so they do not propagate
                // into the Handler's looper.
                RxJavaPlugins.onError(t);
            }
        }
    }
}
