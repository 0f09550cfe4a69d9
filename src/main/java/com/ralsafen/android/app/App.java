package com.ralsafen.android.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.di2.BaseApplication;
import app.handler.MainHandlerFactory;
import app.di2.ScreenOffReceiver;

/**
 * The application: BaseApplication builds the app's component and injects {@link #preferences}
 * before this onCreate goes on. The static members are read by the code that runs without a
 * context of its own (receivers, workers, the messaging service, the PIN guard).
 */
public final class App extends BaseApplication {
    /** The running application, once created. */
    public static App instance;
    /** The application context, once created. */
    public static Context appContext;
    /** Handler of the main thread (read as {@code handler} and as {@code m}). */
    public static Handler handler;
    public static Handler m;
    /** Set by {@link ScreenOffReceiver} when the screen goes off. */
    public static volatile boolean screenOff;
    /**
     * Whether an activity guarded by the PIN must ask for it when it resumes: on start, and again
     * once the screen went off or the app went to the background.
     */
    public static volatile boolean lockRequired = true;

    /** Injected by the app's component. */
    public SharedPreferences preferences;

    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        handler = MainHandlerFactory.INSTANCE.createHandler(Looper.getMainLooper(), true);
        m = handler;
        IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new ScreenOffReceiver(), screenOffFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new ScreenOffReceiver(), screenOffFilter);
        }
        registerActivityLifecycleCallbacks(new LockTracker());
    }

    /**
     * Starts the app again from its launcher activity in a new task, dropping every screen of
     * the current one.
     */
    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Asks for the PIN again after the screen went off or the last activity stopped. */
    private final class LockTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (screenOff) {
                screenOff = false;
                lockRequired = true;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities <= 0 && !activity.isChangingConfigurations()) {
                startedActivities = 0;
                lockRequired = true;
            }
        }

        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
