/*
 * Service-level component whose one injection sets the Firebase messaging service's preferences
 * field from the application component.
 */
package app.di2;

import android.app.Service;

import com.ralsafen.android.services.FirebaseMessagingService;

public final class FirebaseMessagingInjector extends FirebaseServiceComponentBase {
    public final AppComponent singletonComponent;

    public FirebaseMessagingInjector(AppComponent singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void inject(FirebaseMessagingService instance) {
        instance.sharePreference = singletonComponent.providePreferences();
    }
}
