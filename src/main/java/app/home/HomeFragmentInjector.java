/*
 * Component contract that performs member injection into a given home fragment.
 */
package app.home;

import com.ralsafen.android.ui.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
