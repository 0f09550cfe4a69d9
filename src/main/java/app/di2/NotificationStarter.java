/*
 * Runnable that starts NotificationsService from the context stored in App.appContext, skipping
 * the start when that context is null and ignoring any error it throws; the two shared instances
 * differ only in mode.
 */
package app.di2;

import android.content.Context;
import android.content.Intent;

import com.ralsafen.android.app.App;
import com.ralsafen.android.services.NotificationsService;

public final class NotificationStarter implements Runnable {
    public static final NotificationStarter startWithFlag = new NotificationStarter(0);
    public static final NotificationStarter startPlain = new NotificationStarter(1);
    
    /**
     * 0 takes the first case; any other value takes the default branch.
     */
    public final int mode;

    public NotificationStarter(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                boolean unused = App.screenOff;
                // Catching Throwable keeps a refused start, such as Android's restriction on
                // starting services from the background, from reaching the thread that runs this.
                try {
                    Context context = App.appContext;
                    if (context != null) {
                        context.startService(new Intent(App.appContext, NotificationsService.class));
                    }
                } catch (Throwable ignored) {}
                break;
            default:
                try {
                    Context context = App.appContext;
                    if (context != null) {
                        context.startService(new Intent(App.appContext, NotificationsService.class));
                    }
                } catch (Throwable ignored) {}
                break;
        }
    }
}
