/*
 * Member injector that fills a SplashActivity's injected fields.
 */
package app.splash;

import com.ralsafen.android.ui.splash.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity splashActivity);
}
