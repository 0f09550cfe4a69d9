/*
 * Every inject method below does the same single thing: it asks the application component for
 * preferences and stores them in the fragment, whatever the fragment kind. Only the application
 * and activity components are kept; the latter is reached solely for the view model factory.
 */
package app.di2;

import androidx.fragment.app.Fragment;

import com.ralsafen.android.ui.adverts.AdvertFragment;
import com.ralsafen.android.ui.category.CategoryFragment;
import com.ralsafen.android.ui.detailsubcategory.DetailSubCategoryEstablishFragment;
import com.ralsafen.android.ui.establishment.EstablishmentFragment;
import com.ralsafen.android.ui.event.EventFragment;
import com.ralsafen.android.ui.favoris.FavoritesFragment;
import com.ralsafen.android.ui.home.HomeFragment;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;
import com.ralsafen.android.ui.profile.ProfileFragment;
import com.ralsafen.android.ui.promotions.PromotionsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Injects fragments and forwards the view model factory from the activity component.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
    /**
     * Source of the preferences every inject method hands out.
     */
    public final AppComponent singletonComponent;
    /**
     * Parent component, used only to obtain the shared view model factory.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public void injectFenleZaFragment(FenleZaFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectFragment(FavoritesFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    /**
     * inject is overloaded for several fragment types; Java picks the overload from the argument's
     * declared type at compile time.
     */
    @Override
    public void inject(ProfileFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectPromotionsFragment(PromotionsFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void inject(DetailSubCategoryEstablishFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectFragment(EventFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectFragment(EstablishmentFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void inject(AdvertFragment instance) {
        // AdvertFragment names its field sharedPreferences, unlike the sharePreference field of
        // the other fragments; renaming either side breaks this assignment.
        instance.sharedPreferences = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectCategoryFragment(CategoryFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public void inject(HomeFragment instance) {
        instance.sharePreference = this.singletonComponent.providePreferences();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means the activity's set of Hilt view model keys, which holds only the splash
        // view model, applies to fragments too; each call returns a new factory, since the
        // activity component builds one per call.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
