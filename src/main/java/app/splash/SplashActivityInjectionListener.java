/*
 * Runs member injection for the splash activity the first time its context is available, using the
 * activity's Hilt component as the injector.
 */
package app.splash;

import android.content.Context;

import com.ralsafen.android.ui.splash.SplashActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class SplashActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableSplashActivity activity;

    public SplashActivityInjectionListener(InjectableSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a re-entrant or repeated callback does not
            // inject twice.
            activity.injected = true;
            ((SplashActivityInjector)activity.get()).inject((SplashActivity)activity);
        }
    }
}
