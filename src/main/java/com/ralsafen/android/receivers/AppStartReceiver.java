/*
 * After the device finishes booting, enqueues NotificationsWorker as unique periodic work. It
 * repeats every 30 minutes with a 10 minute flex window, under a fixed unique name. Any other
 * broadcast action is ignored, and nothing is scheduled while App.instance is null.
 */
package com.ralsafen.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.ralsafen.android.app.App;
import com.ralsafen.android.work.NotificationsWorker;

import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppStartReceiver extends BroadcastReceiver {
	@Override
	public void onReceive (Context context, Intent intent) {
		// Intrinsics.areEqual is null-safe, so an intent with no action also returns here.
		if (!Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) return;

		Timber.tag(Reflection.getOrCreateKotlinClass(AppStartReceiver.class).getSimpleName())
				.i("INSIDE RECEIVER");

		var app = App.instance;
		if (app != null) {
			// schedule the unique periodic notifications work
			var manager = WorkManagerImpl.getInstance(app) ;
			// With a 30 minute period and 10 minute flex, each run may start in the last 10
			// minutes of its period, from minute 20 to minute 30.
			var request = new PeriodicWorkRequest.Builder (
					NotificationsWorker.class, 30, TimeUnit.MINUTES, 10, TimeUnit.MINUTES
			).build();

            // KEEP leaves existing unfinished work under this name in place and drops the new
            // request, so repeated boots do not stack schedules. The null argument means no parent
            // continuations.
            new WorkContinuationImpl (
                    Objects.requireNonNull ( manager ),
                    "com.ralsafen.android.work.notifications",
                    ExistingWorkPolicy.KEEP, Collections.singletonList ( request ), null
            ).enqueue ();
        }
	}
}
