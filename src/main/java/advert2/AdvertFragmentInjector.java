/*
 * Injection contract that BaseHiltFragment casts its generated component to, so that it can fill
 * in an AdvertFragment's dependencies.
 */
package advert2;

import com.ralsafen.android.ui.adverts.AdvertFragment;

public interface AdvertFragmentInjector {
    void inject(AdvertFragment advertFragment);
}
