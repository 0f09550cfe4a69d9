/*
 * Base auth activity that registers a context-available listener in its constructor and injects
 * itself into the generated component when that listener fires.
 */
package app.auth2;

import com.ralsafen.android.ui.auth.AuthActivity;

import app.lock.base.PinGuardActivity;

public abstract class InjectableAuthActivity extends PinGuardActivity {
    public boolean injected2 = false;

    public InjectableAuthActivity() {
        super();
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public void inject() {
        // The flag is set first, so injection runs at most once even if it throws.
        if (!injected2) {
            injected2 = true;
            ((AuthActivityInjector) generatedComponent()).injectAuthActivity((AuthActivity) this);
        }
    }
}
