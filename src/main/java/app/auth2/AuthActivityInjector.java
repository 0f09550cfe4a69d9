/*
 * Component contract that injects dependencies into an AuthActivity.
 */
package app.auth2;

import com.ralsafen.android.ui.auth.AuthActivity;

public interface AuthActivityInjector {
    void injectAuthActivity(AuthActivity activity);
}
