/*
 * Plants a Timber DebugTree at app startup through androidx.startup unless a tree is already
 * planted, and depends on no other initializer.
 */
package com.ralsafen.android.app.initializer;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.startup.Initializer;

import kotlin.Unit;

import timber.log.Timber;

public final class TimberInitializer implements Initializer {

    @Override
    public Object create(@NonNull Context context) {
        // Logs go to Logcat through a debug tree, planted once.
        if (Timber.treeCount() == 0) {
            // Any tree already planted, debug or not, skips this, so a second run does not double
            // each log line.
            Timber.plant(new Timber.DebugTree());
        }
        return Unit.INSTANCE;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
