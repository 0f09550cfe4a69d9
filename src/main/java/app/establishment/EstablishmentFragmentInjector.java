/*
 * Injection entry point that BaseInjectableFragment casts its generated component to.
 */
package app.establishment;

import com.ralsafen.android.ui.establishment.EstablishmentFragment;

public interface EstablishmentFragmentInjector {

    void injectFragment(EstablishmentFragment fragment);

}
