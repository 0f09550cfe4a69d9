package app.location;

import com.ralsafen.android.ui.main.MainActivity;

/**
 * Component-side entry point that fills the injected members of MainActivity (its preferences,
 * declared by PinGuardActivity).
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity activity);
}
