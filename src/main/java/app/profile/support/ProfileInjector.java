/*
 * Injection entry point that fills a ProfileFragment's dependencies; HiltBaseFragment calls it
 * once per fragment instance.
 */
package app.profile.support;

import com.ralsafen.android.ui.profile.ProfileFragment;

public interface ProfileInjector {
    void inject(ProfileFragment profileFragment);
}
