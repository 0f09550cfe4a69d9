package app.rx;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public final class MainSchedulerSupplier implements Callable {
    public final static MainSchedulerSupplier instance = new MainSchedulerSupplier();

    @Override public final Object call() {
        // reading the field initializes AndroidSchedulers if it is not initialized yet
        Scheduler scheduler = AndroidSchedulers.mainThread;
        // During AndroidSchedulers' static init the field above reads null, so the holder's
        // scheduler is the one returned.
        return AndroidSchedulers.MainThreadHolder.mainThread;
    }
}
