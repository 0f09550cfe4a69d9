/*
 * Static helpers for building schedulers and reporting errors globally. callScheduler runs a
 * Callable and insists on a non-null Scheduler, turning any failure into an unchecked throw.
 * reportError turns a null error into a NullPointerException and wraps unexpected types, then
 * prints the error and hands it to the current thread's uncaught exception handler.
 */
package plugins;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class PluginHooks {

    public static Scheduler callScheduler(
            Callable<Scheduler> callable) {
        try {
            // A null result raises NullPointerException inside the try, so it goes through
            // wrapOrThrow like any other failure.
            return Objects.requireNonNull(callable.call(),
                    "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            // wrapOrThrow rethrows Errors, returns RuntimeExceptions unchanged and wraps checked
            // exceptions in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void reportError(Throwable e) {
        // A null error becomes a NullPointerException, so the handler always receives an object.
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // The six listed types pass through unchanged; any other, such as an IOException, is
            // wrapped in an UndeliverableException.
            if (!(e instanceof OnErrorNotImplementedException || e instanceof MissingBackpressureException
                    || e instanceof IllegalStateException || e instanceof NullPointerException
                    || e instanceof IllegalArgumentException || e instanceof CompositeException)) {
                e = new UndeliverableException(e);
            }
        }
        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // The error goes to the handler directly instead of being thrown, so what follows depends
        // on the handler installed.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
