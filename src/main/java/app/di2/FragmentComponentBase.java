/*
 * Gathers the interfaces the fragment-level component implements: the Hilt fragment component, one
 * injector for each of ten fragment kinds (adverts, categories, sub-category details,
 * establishments, events, favorites, home, profile, promotions and FenleZa), and the entry point
 * that supplies view model factories.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import app.establishment.EstablishmentFragmentInjector;
import app.home.HomeFragmentInjector;
import app.fenleza.FenleZaInjector;
import app.profile.support.ProfileInjector;
import app.promotions.PromotionsInjector;
import app.ui.common.CategoryFragmentInjector;
import app.ui.shared.FavoritesFragmentInjector;
import app.ui.subcategory.DetailSubCategoryEstablishInjector;
import advert2.AdvertFragmentInjector;
import ui.event.EventFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FragmentComponentBase implements
        dagger.hilt.android.components.FragmentComponent,
        AdvertFragmentInjector,
        CategoryFragmentInjector,
        DetailSubCategoryEstablishInjector,
        EstablishmentFragmentInjector,
        EventFragmentInjector,
        FavoritesFragmentInjector,
        HomeFragmentInjector,
        FenleZaInjector,
        ProfileInjector,
        PromotionsInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
