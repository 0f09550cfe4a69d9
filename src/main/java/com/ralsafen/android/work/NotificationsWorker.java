/*
 * Periodic background work that posts NotificationStarter.startPlain onto App.handler. It reports
 * success only when the post is accepted and otherwise asks WorkManager to retry later.
 */
package com.ralsafen.android.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ralsafen.android.app.App;

import kotlin.jvm.internal.Intrinsics;

import app.di2.NotificationStarter;

import timber.log.Timber;

public final class NotificationsWorker extends Worker
{
    @Override
    public @NonNull Result doWork ()
    {
        Timber.tag(NotificationsWorker.class.getSimpleName ())
                .i("Work started");

        var handler = App.handler;
        // result is null when App.handler is null, and false when Handler.post rejects the
        // runnable, for example because its looper is quitting.
        var result = handler != null ? Boolean.valueOf (handler.post (NotificationStarter.startPlain)) : null;
        // areEqual(null, true) is false, so a missing handler also leads to a retry.
        if (!Intrinsics.areEqual (result, true))
        {
            Timber.tag(NotificationsWorker.class.getSimpleName ())
                    .i("Work retried");
            return Result.retry ();
        }

        return Result.success();
    }

    public NotificationsWorker (
            @NonNull Context ctx, @NonNull WorkerParameters workerParams
    ) {
        super (ctx, workerParams);
    }
}
