/*
 * Exposes a single main-thread RxJava scheduler, read once from MainSchedulerSupplier when the
 * class is initialized. A null result becomes a NullPointerException, and any failure is rethrown
 * through ExceptionHelper.wrapOrThrow.
 */
package app.rx;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import io.reactivex.rxjava3.core.Scheduler;

public final class AndroidSchedulers {

    public static final Scheduler mainThread;

    static {
        MainSchedulerSupplier supplier = MainSchedulerSupplier.instance;
        Scheduler scheduler;
        try {
            scheduler = (Scheduler) supplier.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        mainThread = scheduler;
    }

    public static final class MainThreadHolder {
        /**
         * The holder class delays building the main-looper Handler until this field is first read.
         */
        public static final Scheduler mainThread =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
