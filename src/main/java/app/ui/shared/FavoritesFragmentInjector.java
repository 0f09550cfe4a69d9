/*
 * Injection entry point that fills in a FavoritesFragment's dependencies.
 */
package app.ui.shared;

import com.ralsafen.android.ui.favoris.FavoritesFragment;

public interface FavoritesFragmentInjector {

    void injectFragment(FavoritesFragment fr);

}
